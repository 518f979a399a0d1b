/*
 * Holds the views of the item_fund_voice card layout, whose root is a CardView. inflate builds the
 * tree from that layout and hands the root to bind, which finds two images, two texts, a
 * background view, a ConstraintLayout and the head container by id, in that fixed order. The head
 * container is wrapped in a StubFundItemHeadBinding, so its own children are reached through
 * stubHead. Every field is final, so a binding keeps pointing at the same views for its whole
 * life.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

public final class ItemFundVoiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView fundVoiceImage;

  @NonNull
  public final ImageView fundVoicePlayIcon;

  @NonNull
  public final TextView fundVoiceTag;

  @NonNull
  public final TextView fundVoiceTitle;

  @NonNull
  public final View newsItemContentBg;

  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  @NonNull
  public final StubFundItemHeadBinding stubHead;

  private ItemFundVoiceBinding(@NonNull CardView rootView, @NonNull ImageView fundVoiceImage,
      @NonNull ImageView fundVoicePlayIcon, @NonNull TextView fundVoiceTag,
      @NonNull TextView fundVoiceTitle, @NonNull View newsItemContentBg,
      @NonNull ConstraintLayout newsItemContentLayout, @NonNull StubFundItemHeadBinding stubHead) {
    this.rootView = rootView;
    this.fundVoiceImage = fundVoiceImage;
    this.fundVoicePlayIcon = fundVoicePlayIcon;
    this.fundVoiceTag = fundVoiceTag;
    this.fundVoiceTitle = fundVoiceTitle;
    this.newsItemContentBg = newsItemContentBg;
    this.newsItemContentLayout = newsItemContentLayout;
    this.stubHead = stubHead;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters for that
    // parent. The addView then attaches only on request, and it needs a non-null parent when it
    // does.
    View root = inflater.inflate(R.layout.item_fund_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and the first one that returns null leaves the block. For
    // example, if fund_voice_tag is absent, both images have been found, id holds
    // R.id.fund_voice_tag, and the four later lookups never run.
    missingId: {
      id = R.id.fund_voice_image;
      ImageView fundVoiceImage = ViewBindings.findChildViewById(rootView, id);
      if (fundVoiceImage == null) {
        break missingId;
      }

      id = R.id.fund_voice_play_icon;
      ImageView fundVoicePlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (fundVoicePlayIcon == null) {
        break missingId;
      }

      id = R.id.fund_voice_tag;
      TextView fundVoiceTag = ViewBindings.findChildViewById(rootView, id);
      if (fundVoiceTag == null) {
        break missingId;
      }

      id = R.id.fund_voice_title;
      TextView fundVoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundVoiceTitle == null) {
        break missingId;
      }

      id = R.id.news_item_content_bg;
      View newsItemContentBg = ViewBindings.findChildViewById(rootView, id);
      if (newsItemContentBg == null) {
        break missingId;
      }

      id = R.id.news_item_content_layout;
      ConstraintLayout newsItemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsItemContentLayout == null) {
        break missingId;
      }

      id = R.id.stub_head;
      View stubHead = ViewBindings.findChildViewById(rootView, id);
      if (stubHead == null) {
        break missingId;
      }
      // Only the head's container view comes from the lookup above; its inner views are bound by
      // StubFundItemHeadBinding.bind on that container.
      StubFundItemHeadBinding binding_stubHead = StubFundItemHeadBinding.bind(stubHead);

      // The cast requires the passed view to be a CardView; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ItemFundVoiceBinding((CardView) rootView, fundVoiceImage, fundVoicePlayIcon,
          fundVoiceTag, fundVoiceTitle, newsItemContentBg, newsItemContentLayout, binding_stubHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
