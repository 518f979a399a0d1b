/*
 * Binds the item_filter_hot_etf layout to typed fields. inflate turns the layout resource into a
 * view tree and passes the root to bind, which resolves fifteen children by id in a fixed order.
 * bind returns a binding only when all fifteen are found; otherwise it throws a
 * NullPointerException naming the first absent id. The resulting object holds only references: two
 * ConstraintLayout Groups, a MagicIndicator, three RecyclerViews, and several image, text and
 * plain views, all public and final, plus the root through getRoot. Nothing here sets adapters,
 * listeners or visibility.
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

public final class ItemFilterHotEtfBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot. bind casts the inflated root to ConstraintLayout,
   * so the layout must have one at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View emptyBg;

  /**
   * A ConstraintLayout Group, which applies its own visibility to the views it references. The
   * layout decides which views those are; this class does not.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final View enterImage;

  @NonNull
  public final Group enterMoreGroup;

  /**
   * Bound only by type. The MagicIndicator library widget gets no navigator or configuration here.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final View moreTagBtn;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final View nameEditBtn;

  @NonNull
  public final TextView nameEditTv;

  /**
   * The three RecyclerViews are only located here. Each needs a layout manager and adapter from
   * the caller before it shows rows.
   */
  @NonNull
  public final RecyclerView stockLeftNameRv;

  @NonNull
  public final RecyclerView stockRightAiRv;

  @NonNull
  public final RecyclerView stockRightContentRv;

  /**
   * Stores the views bind found. Each argument was checked non-null there, so no check is
   * repeated.
   */
  private ItemFilterHotEtfBinding(@NonNull ConstraintLayout rootView, @NonNull View emptyBg,
      @NonNull Group emptyGroup, @NonNull ImageView emptyImg, @NonNull TextView emptyTv,
      @NonNull View enterImage, @NonNull Group enterMoreGroup,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView moreIcon,
      @NonNull View moreTagBtn, @NonNull TextView moreTv, @NonNull View nameEditBtn,
      @NonNull TextView nameEditTv, @NonNull RecyclerView stockLeftNameRv,
      @NonNull RecyclerView stockRightAiRv, @NonNull RecyclerView stockRightContentRv) {
    this.rootView = rootView;
    this.emptyBg = emptyBg;
    this.emptyGroup = emptyGroup;
    this.emptyImg = emptyImg;
    this.emptyTv = emptyTv;
    this.enterImage = enterImage;
    this.enterMoreGroup = enterMoreGroup;
    this.magicIndicator = magicIndicator;
    this.moreIcon = moreIcon;
    this.moreTagBtn = moreTagBtn;
    this.moreTv = moreTv;
    this.nameEditBtn = nameEditBtn;
    this.nameEditTv = nameEditTv;
    this.stockLeftNameRv = stockLeftNameRv;
    this.stockRightAiRv = stockRightAiRv;
    this.stockRightContentRv = stockRightContentRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterHotEtfBinding inflate(@NonNull LayoutInflater inflater) {
    // The binding is built with no parent, so the root has no container layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterHotEtfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflation never adds the view. The explicit addView
    // does that, and a true attachToParent with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_filter_hot_etf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterHotEtfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block. Each lookup first records its id in id, so break missingId leaves id set to
    // the first absent view. Later ids are never tried.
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

      id = R.id.enter_image;
      View enterImage = ViewBindings.findChildViewById(rootView, id);
      if (enterImage == null) {
        break missingId;
      }

      id = R.id.enter_more_group;
      Group enterMoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (enterMoreGroup == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // A type mismatch is not caught by the null check. The unchecked generic result is cast
      // here, so a non-MagicIndicator view under this id throws ClassCastException.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.more_tag_btn;
      View moreTagBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreTagBtn == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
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

      // Reached only after all fifteen lookups succeed. The root cast to ConstraintLayout is the
      // final possible failure.
      return new ItemFilterHotEtfBinding((ConstraintLayout) rootView, emptyBg, emptyGroup,
          emptyImg, emptyTv, enterImage, enterMoreGroup, magicIndicator, moreIcon, moreTagBtn,
          moreTv, nameEditBtn, nameEditTv, stockLeftNameRv, stockRightAiRv, stockRightContentRv);
    }
    // For example, with stock_right_ai_rv missing, id holds R.id.stock_right_ai_rv. The message
    // then ends in ":id/stock_right_ai_rv", from the package:type/entry form of getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
