/*
 * Feeds a RecyclerView with one header row of up to three market indexes, followed by a flat list
 * of rising then falling stocks. The constructor and updateData store the index list and call
 * fillItems, which rebuilds items from the up and down lists and tags the first bean of each with
 * showType 1 or 2. getItemViewType makes position 0 type 0 and every later position type 1,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder shifts positions by one so
 * row n shows items.get(n - 1). All price and change text goes through the shared two-decimal
 * priceFormat, and stock row clicks reach the listener field.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.holder.stock.StockUDHolder;
import cn.com.talbetec.nbdmobile.model.bean.StockPriceBean;
import cn.com.talbetec.nbdmobile.model.bean.StockUdNetBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RecylePriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source of the inflater and of every drawable and colour resource used while binding.
     */
    public Context context;
    /**
     * Only read by bindIndexHolder, which uses it only when it holds one to three beans.
     */
    public List<StockPriceBean> indexBeans;
    /**
     * Stays null until a non-null netBean arrives; while it is null the adapter reports no rows at
     * all, not even the index strip.
     */
    public List<StockPriceBean> items;
    public LayoutInflater inflater;
    /**
     * Two decimals with at least one integer digit, for example 0.5 becomes "0.50" and 3.14159
     * becomes "3.14".
     */
    public DecimalFormat priceFormat;
    /**
     * Read when a row is tapped, not when it is bound, so setting it after binding still takes
     * effect.
     */
    public PriceClickListener listener;


    /**
     * The inflater and formatter are set up before fillItems runs; a null netBean leaves items
     * null, so the list stays empty until updateData supplies one.
     */
    public RecylePriceAdapter(Context context, List<StockPriceBean> indexBeans, StockUdNetBean netBean, boolean isOne, boolean isTwo) {
        this.context = context;
        this.indexBeans = indexBeans;
        inflater = LayoutInflater.from(context);
        priceFormat = new DecimalFormat("#0.00");
        fillItems(netBean);
    }

    /**
     * Receives the bean behind a tapped rising or falling row; the index strip has no click
     * handling.
     */
    public interface PriceClickListener {
        void onPriceClick(StockPriceBean bean);
    }

    // Merges the rising and falling lists; the first entry of each is marked as a section head.
    public final void fillItems(StockUdNetBean netBean) {
        // A null netBean keeps the previous rows, whereas a netBean whose lists are empty or null
        // clears them.
        if (netBean == null)
            return;
        if (items == null)
            items = new ArrayList<>();
        else
            items.clear();
        if (netBean.getUp() != null)
            for (int i = 0; i < netBean.getUp().size(); i++) {
                // The marker is written into the bean objects of netBean itself; beans after the
                // first keep whatever showType they already had.
                if (i == 0)
                    netBean.getUp().get(i).setShowType(1);
                items.add(netBean.getUp().get(i));
            }
        if (netBean.getDown() != null)
            for (int i = 0; i < netBean.getDown().size(); i++) {
                if (i == 0)
                    netBean.getDown().get(i).setShowType(2);
                items.add(netBean.getDown().get(i));
            }
    }

    /**
     * For example 1.5f gives "+1.50", -0.3f with isPercent gives "-0.30%", and 0 gives "0.00" with
     * no sign.
     */
    public final String formatChange(float change, boolean isPercent) {
        String formatString = change > 0 ? "+" + priceFormat.format(change) : priceFormat.format(change);
        return isPercent ? formatString + "%" : formatString;
    }

    @Override
    public int getItemCount() {
        // One extra row for the index strip at position 0, so three rising and two falling stocks
        // give six rows.
        return items == null ? 0 : items.size() + 1;
    }

    /**
     * A null netBean keeps the current rows while the index list is still replaced.
     */
    public void updateData(List<StockPriceBean> indexBeans, StockUdNetBean netBean) {
        this.indexBeans = indexBeans;
        if (netBean != null) {
            fillItems(netBean);
        }
    }

    public void setListener(PriceClickListener listener) {
        this.listener = listener;
    }

    public final void bindIndexHolder(List<StockPriceBean> indexs, StockIndexHolder holder, int position) {
        if (indexs == null)
            return;
        StockPriceBean one, two, three;
        // A list of zero or more than three entries leaves all three slots null, so no slot is
        // written and the views keep the text from an earlier bind.
        switch (indexs.size()) {
            case 1:
                one = indexs.get(0);
                two = null;
                three = null;
                break;
            case 2:
                one = indexs.get(0);
                two = indexs.get(1);
                three = null;
                break;
            case 3:
                one = indexs.get(0);
                two = indexs.get(1);
                three = indexs.get(2);
                break;
            default:
                one = null;
                two = null;
                three = null;
        }
        if (one != null) {
            holder.nameLeft.setText(one.getName());
            holder.priceLeft.setText("" + priceFormat.format(one.getPrice()));
            // The percent view gets the signed absolute change and the count view gets the percent
            // string.
            holder.percentLeft.setText(formatChange(one.getChange(), false));
            holder.countLeft.setText(formatChange(one.getChangePercent(), true));
            // Colour rule: an opened index is red when its change is zero or above and green when
            // below; one that is not opened is grey whatever its change.
            if (one.isOpened()) {
                if (one.getChange() >= 0)
                    holder.sectionLeft.setBackground(context.getResources().getDrawable(R.drawable.index_red));
                else
                    holder.sectionLeft.setBackground(context.getResources().getDrawable(R.drawable.index_green));
            } else
                holder.sectionLeft.setBackground(context.getResources().getDrawable(R.drawable.index_grey));
        }
        if (two != null) {
            holder.nameMid.setText(two.getName());
            holder.priceMid.setText("" + priceFormat.format(two.getPrice()));
            holder.percentMid.setText(formatChange(two.getChange(), false));
            holder.countMid.setText(formatChange(two.getChangePercent(), true));
            if (two.isOpened()) {
                if (two.getChange() >= 0)
                    holder.sectionMid.setBackground(context.getResources().getDrawable(R.drawable.index_red));
                else
                    holder.sectionMid.setBackground(context.getResources().getDrawable(R.drawable.index_green));
            } else
                holder.sectionMid.setBackground(context.getResources().getDrawable(R.drawable.index_grey));
        }
        if (three != null) {
            holder.nameRight.setText(three.getName());
            holder.priceRight.setText("" + priceFormat.format(three.getPrice()));
            holder.percentRight.setText(formatChange(three.getChange(), false));
            holder.countRight.setText(formatChange(three.getChangePercent(), true));
            if (three.isOpened()) {
                if (three.getChange() >= 0)
                    holder.sectionRight.setBackground(context.getResources().getDrawable(R.drawable.index_red));
                else
                    holder.sectionRight.setBackground(context.getResources().getDrawable(R.drawable.index_green));
            } else
                holder.sectionRight.setBackground(context.getResources().getDrawable(R.drawable.index_grey));
        }
    }

    /**
     * Shows the section header only on beans marked by fillItems and fills in the name, code,
     * price and change of the stock row.
     */
    public final void bindUpDownHolder(final StockPriceBean bean, StockUDHolder holder) {
        if (bean == null)
            return;
        if (bean.getShowType() == 1 || bean.getShowType() == 2) {
            if (bean.getShowType() == 1) {
                holder.topGap.setVisibility(View.VISIBLE);
                holder.firstIcon.setVisibility(View.VISIBLE);
                holder.firstIcon.setBackground(context.getResources().getDrawable(R.drawable.askme_short_line_circle));
                holder.firstLine.setVisibility(View.VISIBLE);
                holder.firstSection.setVisibility(View.VISIBLE);
                holder.firstSection.setText("涨幅榜");
            } else if (bean.getShowType() == 2) {
                holder.topGap.setVisibility(View.VISIBLE);
                holder.firstIcon.setVisibility(View.VISIBLE);
                holder.firstIcon.setBackground(context.getResources().getDrawable(R.drawable.askme_short_line_circle_green));
                holder.firstLine.setVisibility(View.VISIBLE);
                holder.firstSection.setVisibility(View.VISIBLE);
                holder.firstSection.setText("跌幅榜");
            }
        } else {
            // Recycled holders may have shown a header before, so the header views must be hidden
            // explicitly for unmarked beans.
            holder.topGap.setVisibility(View.GONE);
            holder.firstIcon.setVisibility(View.GONE);
            holder.firstLine.setVisibility(View.GONE);
            holder.firstSection.setVisibility(View.GONE);
        }
        holder.name.setText(bean.getName());
        holder.code.setText(bean.getCode());
        // A zero price is taken as having no quote: both values show "--" in grey and the absolute
        // change is hidden.
        if (bean.getPrice() != 0) {
            holder.percentChange.setVisibility(View.VISIBLE);
            holder.midChange.setText("" + priceFormat.format(bean.getPrice()));
            holder.percent.setText(formatChange(bean.getChangePercent(), true));
            holder.percentChange.setText(formatChange(bean.getChange(), false));
            // A zero change counts as red, as in the index strip.
            if (bean.getChange() >= 0) {
                holder.midChange.setTextColor(context.getResources().getColor(R.color.nbd_custom_red));
                holder.percent.setTextColor(context.getResources().getColor(R.color.nbd_custom_red));
                holder.percentChange.setTextColor(context.getResources().getColor(R.color.nbd_custom_red));
            } else if (bean.getChange() < 0) {
                holder.midChange.setTextColor(context.getResources().getColor(R.color.nbd_custom_green));
                holder.percent.setTextColor(context.getResources().getColor(R.color.nbd_custom_green));
                holder.percentChange.setTextColor(context.getResources().getColor(R.color.nbd_custom_green));
            }
        } else {
            holder.percentChange.setVisibility(View.GONE);
            holder.midChange.setText("--");
            holder.percent.setText("--");
            holder.midChange.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey_light));
            holder.percent.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey_light));
            holder.percentChange.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey_light));
        }
        // Set again on every bind so that the click reports the bean currently shown, not the one
        // the recycled holder was first bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPriceClick(bean);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0, or a position past the end of items, yields null; position 1 maps to
        // items.get(0).
        StockPriceBean itemBean = position > 0 && items != null && items.size() > position - 1 ? items.get(position - 1) : null;
        if (holder != null) {
            // Dispatch follows the holder's class rather than the view type, so the index holder
            // at position 0 ignores the null itemBean.
            if (holder instanceof StockUDHolder) {
                bindUpDownHolder(itemBean, (StockUDHolder) holder);
            } else if (holder instanceof StockIndexHolder) {
                bindIndexHolder(indexBeans, (StockIndexHolder) holder, position);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Only the two types from getItemViewType are handled; any other value falls through to
        // return null.
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.item_stock_main_index, parent, false);
                return new StockIndexHolder(view);
            case 1:
                view = inflater.inflate(R.layout.item_stock_updown, parent, false);
                return new StockUDHolder(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the index strip and every other position is a stock row.
        if (position == 0)
            return 0;
        else
            return 1;
    }

    /**
     * An inner (non-static) holder, so each instance keeps a reference to its adapter.
     */
    public class StockIndexHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.index_section_one)
        public TextView sectionLeft;
        @BindView(R.id.index_section_two)
        public TextView sectionMid;
        @BindView(R.id.index_section_three)
        public TextView sectionRight;
        @BindView(R.id.name_one)
        public TextView nameLeft;
        @BindView(R.id.price_one)
        public TextView priceLeft;
        @BindView(R.id.percent_one)
        public TextView percentLeft;
        @BindView(R.id.discount_one)
        public TextView countLeft;
        @BindView(R.id.name_two)
        public TextView nameMid;
        @BindView(R.id.price_two)
        public TextView priceMid;
        @BindView(R.id.percent_two)
        public TextView percentMid;
        @BindView(R.id.discount_two)
        public TextView countMid;
        @BindView(R.id.name_three)
        public TextView nameRight;
        @BindView(R.id.price_three)
        public TextView priceRight;
        @BindView(R.id.percent_three)
        public TextView percentRight;
        @BindView(R.id.discount_three)
        public TextView countRight;

        public StockIndexHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView; the ids must exist in
            // item_stock_main_index or binding fails.
            ButterKnife.bind(this, itemView);
        }
    }

}
