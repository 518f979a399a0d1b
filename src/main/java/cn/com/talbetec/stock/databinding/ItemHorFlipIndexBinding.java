/*
 * Binds the views of the item_hor_flip_index layout. inflate creates the tree, and bind looks up
 * eighteen required children by id under the root. It throws on the first missing one and
 * otherwise stores the ConstraintLayout root and the views in final fields. Two of the children
 * are ConstraintLayout Group helpers, and setting a Group's visibility changes that of the views
 * it references.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class ItemHorFlipIndexBinding implements ViewBinding {
  /**
   * Held for getRoot; the other fields are the children bind found, all non-null once constructed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View indexBg;

  @NonNull
  public final View indexBottom;

  @NonNull
  public final TextView indexBottomName;

  @NonNull
  public final TextView indexBottomNum;

  @NonNull
  public final View indexMoneyBg;

  @NonNull
  public final TextView indexMoneyBottomName;

  @NonNull
  public final TextView indexMoneyBottomNum;

  @NonNull
  public final TextView indexMoneyBottomNumChange;

  /**
   * A Group is a ConstraintHelper rather than a drawn widget, but it still has an id in the
   * hierarchy. bind finds it like any other child and fails if it is absent.
   */
  @NonNull
  public final Group indexMoneyGroup;

  @NonNull
  public final View indexMoneyMidLine;

  @NonNull
  public final TextView indexMoneyTopName;

  @NonNull
  public final TextView indexMoneyTopNum;

  @NonNull
  public final TextView indexMoneyTopNumChange;

  @NonNull
  public final TextView indexName;

  @NonNull
  public final TextView indexNum;

  @NonNull
  public final TextView indexPercent;

  /**
   * Like indexMoneyGroup, this is required by bind. Its declared type means a view with this id
   * that is not a Group makes bind throw ClassCastException.
   */
  @NonNull
  public final Group indexTypeGroup;

  @NonNull
  public final ImageView untradeImg;

  /**
   * Private; bind passes the arguments in the same order as its lookups, and they are stored
   * without further checks.
   */
  private ItemHorFlipIndexBinding(@NonNull ConstraintLayout rootView, @NonNull View indexBg,
      @NonNull View indexBottom, @NonNull TextView indexBottomName,
      @NonNull TextView indexBottomNum, @NonNull View indexMoneyBg,
      @NonNull TextView indexMoneyBottomName, @NonNull TextView indexMoneyBottomNum,
      @NonNull TextView indexMoneyBottomNumChange, @NonNull Group indexMoneyGroup,
      @NonNull View indexMoneyMidLine, @NonNull TextView indexMoneyTopName,
      @NonNull TextView indexMoneyTopNum, @NonNull TextView indexMoneyTopNumChange,
      @NonNull TextView indexName, @NonNull TextView indexNum, @NonNull TextView indexPercent,
      @NonNull Group indexTypeGroup, @NonNull ImageView untradeImg) {
    this.rootView = rootView;
    this.indexBg = indexBg;
    this.indexBottom = indexBottom;
    this.indexBottomName = indexBottomName;
    this.indexBottomNum = indexBottomNum;
    this.indexMoneyBg = indexMoneyBg;
    this.indexMoneyBottomName = indexMoneyBottomName;
    this.indexMoneyBottomNum = indexMoneyBottomNum;
    this.indexMoneyBottomNumChange = indexMoneyBottomNumChange;
    this.indexMoneyGroup = indexMoneyGroup;
    this.indexMoneyMidLine = indexMoneyMidLine;
    this.indexMoneyTopName = indexMoneyTopName;
    this.indexMoneyTopNum = indexMoneyTopNum;
    this.indexMoneyTopNumChange = indexMoneyTopNumChange;
    this.indexName = indexName;
    this.indexNum = indexNum;
    this.indexPercent = indexPercent;
    this.indexTypeGroup = indexTypeGroup;
    this.untradeImg = untradeImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate: null parent and attachToParent false.
   */
  @NonNull
  public static ItemHorFlipIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorFlipIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root itself. The explicit addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hor_flip_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorFlipIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Eighteen lookups in declaration order, and the first null breaks out. For instance, a root
    // missing both index_money_group and untrade_img reports index_money_group, since it is
    // checked ninth and untrade_img eighteenth.
    missingId: {
      id = R.id.index_bg;
      View indexBg = ViewBindings.findChildViewById(rootView, id);
      if (indexBg == null) {
        break missingId;
      }

      id = R.id.index_bottom;
      View indexBottom = ViewBindings.findChildViewById(rootView, id);
      if (indexBottom == null) {
        break missingId;
      }

      id = R.id.index_bottom_name;
      TextView indexBottomName = ViewBindings.findChildViewById(rootView, id);
      if (indexBottomName == null) {
        break missingId;
      }

      id = R.id.index_bottom_num;
      TextView indexBottomNum = ViewBindings.findChildViewById(rootView, id);
      if (indexBottomNum == null) {
        break missingId;
      }

      id = R.id.index_money_bg;
      View indexMoneyBg = ViewBindings.findChildViewById(rootView, id);
      if (indexMoneyBg == null) {
        break missingId;
      }

      id = R.id.index_money_bottom_name;
      TextView indexMoneyBottomName = ViewBindings.findChildViewById(rootView, id);
      if (indexMoneyBottomName == null) {
        break missingId;
      }

      id = R.id.index_money_bottom_num;
      TextView indexMoneyBottomNum = ViewBindings.findChildViewById(rootView, id);
      if (indexMoneyBottomNum == null) {
        break missingId;
      }

      id = R.id.index_money_bottom_num_change;
      TextView indexMoneyBottomNumChange = ViewBindings.findChildViewById(rootView, id);
      if (indexMoneyBottomNumChange == null) {
        break missingId;
      }

      id = R.id.index_money_group;
      Group indexMoneyGroup = ViewBindings.findChildViewById(rootView, id);
      if (indexMoneyGroup == null) {
        break missingId;
      }

      id = R.id.index_money_mid_line;
      View indexMoneyMidLine = ViewBindings.findChildViewById(rootView, id);
      if (indexMoneyMidLine == null) {
        break missingId;
      }

      id = R.id.index_money_top_name;
      TextView indexMoneyTopName = ViewBindings.findChildViewById(rootView, id);
      if (indexMoneyTopName == null) {
        break missingId;
      }

      id = R.id.index_money_top_num;
      TextView indexMoneyTopNum = ViewBindings.findChildViewById(rootView, id);
      if (indexMoneyTopNum == null) {
        break missingId;
      }

      id = R.id.index_money_top_num_change;
      TextView indexMoneyTopNumChange = ViewBindings.findChildViewById(rootView, id);
      if (indexMoneyTopNumChange == null) {
        break missingId;
      }

      id = R.id.index_name;
      TextView indexName = ViewBindings.findChildViewById(rootView, id);
      if (indexName == null) {
        break missingId;
      }

      id = R.id.index_num;
      TextView indexNum = ViewBindings.findChildViewById(rootView, id);
      if (indexNum == null) {
        break missingId;
      }

      id = R.id.index_percent;
      TextView indexPercent = ViewBindings.findChildViewById(rootView, id);
      if (indexPercent == null) {
        break missingId;
      }

      id = R.id.index_type_group;
      Group indexTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (indexTypeGroup == null) {
        break missingId;
      }

      id = R.id.untrade_img;
      ImageView untradeImg = ViewBindings.findChildViewById(rootView, id);
      if (untradeImg == null) {
        break missingId;
      }

      // Reached only with all eighteen views found. The root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemHorFlipIndexBinding((ConstraintLayout) rootView, indexBg, indexBottom,
          indexBottomName, indexBottomNum, indexMoneyBg, indexMoneyBottomName, indexMoneyBottomNum,
          indexMoneyBottomNumChange, indexMoneyGroup, indexMoneyMidLine, indexMoneyTopName,
          indexMoneyTopNum, indexMoneyTopNumChange, indexName, indexNum, indexPercent,
          indexTypeGroup, untradeImg);
    }
    // Converts the failing id to its package:type/entry resource name for the message.
    // getResourceName throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
