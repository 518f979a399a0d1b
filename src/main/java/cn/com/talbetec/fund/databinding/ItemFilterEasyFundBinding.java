/*
 * Connects the item_filter_easy_fund layout to fourteen typed views under a ConstraintLayout root.
 * They include an empty-state Group with its image and text, a MagicIndicator, three RecyclerViews
 * and several buttons and labels. inflate creates the tree without letting the inflater attach it,
 * adds it to the parent on request, and hands the root to bind. bind looks up each id in
 * field-name order and throws on the first one it cannot find. Otherwise it returns a holder whose
 * public final fields are never null.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ItemFilterEasyFundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View emptyBg;

  /**
   * This is a ConstraintLayout Group helper. It is found by id like any child, and the visibility
   * set on it is applied to the views it references.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ImageView enterBtn;

  @NonNull
  public final View enterImage;

  /**
   * The field is typed as MagicIndicator from its indicator library. The view under
   * magic_indicator must be that class, or bind fails with ClassCastException when assigning it.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View moreTagBtn;

  @NonNull
  public final View nameEditBtn;

  @NonNull
  public final TextView nameEditTv;

  /**
   * The three RecyclerViews are only found here. bind sets no adapter, layout manager or scroll
   * link on them, so callers must set those up.
   */
  @NonNull
  public final RecyclerView stockLeftNameRv;

  @NonNull
  public final RecyclerView stockRightAiRv;

  @NonNull
  public final RecyclerView stockRightContentRv;

  @NonNull
  public final TextView userFundTitle;

  /**
   * The constructor is private, so bind is the only route to an instance. Each of the fourteen
   * fields is set once from the views that bind resolved.
   */
  private ItemFilterEasyFundBinding(@NonNull ConstraintLayout rootView, @NonNull View emptyBg,
      @NonNull Group emptyGroup, @NonNull ImageView emptyImg, @NonNull TextView emptyTv,
      @NonNull ImageView enterBtn, @NonNull View enterImage,
      @NonNull MagicIndicator magicIndicator, @NonNull View moreTagBtn,
      @NonNull View nameEditBtn, @NonNull TextView nameEditTv,
      @NonNull RecyclerView stockLeftNameRv, @NonNull RecyclerView stockRightAiRv,
      @NonNull RecyclerView stockRightContentRv, @NonNull TextView userFundTitle) {
    this.rootView = rootView;
    this.emptyBg = emptyBg;
    this.emptyGroup = emptyGroup;
    this.emptyImg = emptyImg;
    this.emptyTv = emptyTv;
    this.enterBtn = enterBtn;
    this.enterImage = enterImage;
    this.magicIndicator = magicIndicator;
    this.moreTagBtn = moreTagBtn;
    this.nameEditBtn = nameEditBtn;
    this.nameEditTv = nameEditTv;
    this.stockLeftNameRv = stockLeftNameRv;
    this.stockRightAiRv = stockRightAiRv;
    this.stockRightContentRv = stockRightContentRv;
    this.userFundTitle = userFundTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterEasyFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterEasyFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflated item root comes back and is bound. The parent, if given, is
    // used only for layout params at this point.
    View root = inflater.inflate(R.layout.item_filter_easy_fund, parent, false);
    if (attachToParent) {
      // This manual attach needs a non-null parent, or it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterEasyFundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of the block with id still naming it. For example, if
    // magic_indicator is missing, the six lookups before it succeed and the seventh breaks with id
    // equal to R.id.magic_indicator.
    missingId: {
      id = R.id.empty_bg;
      View emptyBg = ViewBindings.findChildViewById(rootView, id);
      if (emptyBg == null) {
        break missingId;
      }

      id = R.id.empty_group;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.empty_img;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.enter_btn;
      ImageView enterBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterBtn == null) {
        break missingId;
      }

      id = R.id.enter_image;
      View enterImage = ViewBindings.findChildViewById(rootView, id);
      if (enterImage == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.more_tag_btn;
      View moreTagBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreTagBtn == null) {
        break missingId;
      }

      id = R.id.name_edit_btn;
      View nameEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (nameEditBtn == null) {
        break missingId;
      }

      id = R.id.name_edit_tv;
      TextView nameEditTv = ViewBindings.findChildViewById(rootView, id);
      if (nameEditTv == null) {
        break missingId;
      }

      id = R.id.stock_left_name_rv;
      RecyclerView stockLeftNameRv = ViewBindings.findChildViewById(rootView, id);
      if (stockLeftNameRv == null) {
        break missingId;
      }

      id = R.id.stock_right_ai_rv;
      RecyclerView stockRightAiRv = ViewBindings.findChildViewById(rootView, id);
      if (stockRightAiRv == null) {
        break missingId;
      }

      id = R.id.stock_right_content_rv;
      RecyclerView stockRightContentRv = ViewBindings.findChildViewById(rootView, id);
      if (stockRightContentRv == null) {
        break missingId;
      }

      id = R.id.user_fund_title;
      TextView userFundTitle = ViewBindings.findChildViewById(rootView, id);
      if (userFundTitle == null) {
        break missingId;
      }

      // All fourteen views were found, but the root itself must still be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ItemFilterEasyFundBinding((ConstraintLayout) rootView, emptyBg, emptyGroup,
          emptyImg, emptyTv, enterBtn, enterImage, magicIndicator, moreTagBtn, nameEditBtn,
          nameEditTv, stockLeftNameRv, stockRightAiRv, stockRightContentRv, userFundTitle);
    }
    // The numeric id is resolved to its package:type/entry name so the exception names the view
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
