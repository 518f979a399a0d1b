/*
 * Displays newspaper page images from a list of URLs in a RecyclerView, one image per row. Each
 * row tap is reported by position to an optional listener. Every bind starts a Glide bitmap load
 * into the row's ImageView, and item ids are simply the positions.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import cn.com.talbetec.nbdmobile.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

public class NewspaperImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public LayoutInflater inflater = null;
    /**
     * Expected to be non-null, since getItemCount calls size() on it directly.
     */
    public List<String> images = null;
    public OnPaperImageClickListener listener;

    public NewspaperImageAdapter(Context context, List<String> images,boolean nightMode) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.images = images;
    }

    public void setListener(OnPaperImageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Skips positions beyond the current list size.
        if (images == null || images.size() <= position) return;
        paperImgHolder paperImgHolder = (NewspaperImageAdapter.paperImgHolder) holder;
        String url = images.get(position);
        // A null URL starts no load, so a recycled row keeps whatever its ImageView last showed.
        if (url != null) {
            RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap().load(url);
            // All settings are applied before into starts the load. default_paper_bg shows while
            // loading, CenterInside then RoundedCorners(3) shape the bitmap, and
            // DiskCacheStrategy.NONE keeps downloaded pages out of the disk cache.
            requestBuilder.placeholder(R.drawable.default_paper_bg);
            requestBuilder.transform(new CenterInside(),new RoundedCorners(3));
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
            requestBuilder.into(paperImgHolder.paperImg);
        }
        paperImgHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound.
                if (listener != null) listener.onItemClick(position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_paper_image_v5, parent,false);
        return new paperImgHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id; RecyclerView only relies on it when stable ids are enabled
        // for this adapter.
        return position;
    }

    public class paperImgHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.news_paper_image_item_img)
        public ImageView paperImg;

        public paperImgHolder(View itemView) {
            super(itemView);
            // Fills paperImg from itemView.
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnPaperImageClickListener{
        void onItemClick(int position);
    }


}
