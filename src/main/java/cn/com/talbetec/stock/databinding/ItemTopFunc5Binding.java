/*
 * Wraps the item_top_func_5 layout, whose ConstraintLayout root holds five numbered groups, each a
 * plain View, an ImageView and a TextView sharing a digit from 1 to 5. inflate creates the tree,
 * and bind looks up all fifteen children, first the Views, then the images, then the texts, before
 * the private constructor stores them. The numbering lives only in the field names; nothing in the
 * class groups them, so a caller that indexes the groups must map numbers to fields itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class ItemTopFunc5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five topFunc fields are typed only as View, so anything specific to their real class needs
   * a cast.
   */
  @NonNull
  public final View topFunc1;

  @NonNull
  public final View topFunc2;

  @NonNull
  public final View topFunc3;

  @NonNull
  public final View topFunc4;

  @NonNull
  public final View topFunc5;

  @NonNull
  public final ImageView topImg1;

  @NonNull
  public final ImageView topImg2;

  @NonNull
  public final ImageView topImg3;

  @NonNull
  public final ImageView topImg4;

  @NonNull
  public final ImageView topImg5;

  @NonNull
  public final TextView topText1;

  @NonNull
  public final TextView topText2;

  @NonNull
  public final TextView topText3;

  @NonNull
  public final TextView topText4;

  @NonNull
  public final TextView topText5;

  /**
   * Takes the fifteen children in the same order bind finds them; swapping two arguments of the
   * same type would still compile, so this order must match the call in bind.
   */
  private ItemTopFunc5Binding(@NonNull ConstraintLayout rootView, @NonNull View topFunc1,
      @NonNull View topFunc2, @NonNull View topFunc3, @NonNull View topFunc4,
      @NonNull View topFunc5, @NonNull ImageView topImg1, @NonNull ImageView topImg2,
      @NonNull ImageView topImg3, @NonNull ImageView topImg4, @NonNull ImageView topImg5,
      @NonNull TextView topText1, @NonNull TextView topText2, @NonNull TextView topText3,
      @NonNull TextView topText4, @NonNull TextView topText5) {
    this.rootView = rootView;
    this.topFunc1 = topFunc1;
    this.topFunc2 = topFunc2;
    this.topFunc3 = topFunc3;
    this.topFunc4 = topFunc4;
    this.topFunc5 = topFunc5;
    this.topImg1 = topImg1;
    this.topImg2 = topImg2;
    this.topImg3 = topImg3;
    this.topImg4 = topImg4;
    this.topImg5 = topImg5;
    this.topText1 = topText1;
    this.topText2 = topText2;
    this.topText3 = topText3;
    this.topText4 = topText4;
    this.topText5 = topText5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ItemTopFunc5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopFunc5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout parameters for the root, while false keeps
    // the return value as that root.
    View root = inflater.inflate(R.layout.item_top_func_5, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopFunc5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing id; for example, if top_img_3 and top_text_5 are both
    // absent, id holds top_img_3 on leaving the block and only that name is reported.
    missingId: {
      id = R.id.top_func_1;
      // findChildViewById returns null both for an absent id and when rootView is not a ViewGroup.
      View topFunc1 = ViewBindings.findChildViewById(rootView, id);
      if (topFunc1 == null) {
        break missingId;
      }

      id = R.id.top_func_2;
      View topFunc2 = ViewBindings.findChildViewById(rootView, id);
      if (topFunc2 == null) {
        break missingId;
      }

      id = R.id.top_func_3;
      View topFunc3 = ViewBindings.findChildViewById(rootView, id);
      if (topFunc3 == null) {
        break missingId;
      }

      id = R.id.top_func_4;
      View topFunc4 = ViewBindings.findChildViewById(rootView, id);
      if (topFunc4 == null) {
        break missingId;
      }

      id = R.id.top_func_5;
      View topFunc5 = ViewBindings.findChildViewById(rootView, id);
      if (topFunc5 == null) {
        break missingId;
      }

      id = R.id.top_img_1;
      ImageView topImg1 = ViewBindings.findChildViewById(rootView, id);
      if (topImg1 == null) {
        break missingId;
      }

      id = R.id.top_img_2;
      ImageView topImg2 = ViewBindings.findChildViewById(rootView, id);
      if (topImg2 == null) {
        break missingId;
      }

      id = R.id.top_img_3;
      ImageView topImg3 = ViewBindings.findChildViewById(rootView, id);
      if (topImg3 == null) {
        break missingId;
      }

      id = R.id.top_img_4;
      ImageView topImg4 = ViewBindings.findChildViewById(rootView, id);
      if (topImg4 == null) {
        break missingId;
      }

      id = R.id.top_img_5;
      ImageView topImg5 = ViewBindings.findChildViewById(rootView, id);
      if (topImg5 == null) {
        break missingId;
      }

      id = R.id.top_text_1;
      TextView topText1 = ViewBindings.findChildViewById(rootView, id);
      if (topText1 == null) {
        break missingId;
      }

      id = R.id.top_text_2;
      TextView topText2 = ViewBindings.findChildViewById(rootView, id);
      if (topText2 == null) {
        break missingId;
      }

      id = R.id.top_text_3;
      TextView topText3 = ViewBindings.findChildViewById(rootView, id);
      if (topText3 == null) {
        break missingId;
      }

      id = R.id.top_text_4;
      TextView topText4 = ViewBindings.findChildViewById(rootView, id);
      if (topText4 == null) {
        break missingId;
      }

      id = R.id.top_text_5;
      TextView topText5 = ViewBindings.findChildViewById(rootView, id);
      if (topText5 == null) {
        break missingId;
      }

      // Only reached after all fifteen lookups return non-null; the cast needs the root to be a
      // ConstraintLayout.
      return new ItemTopFunc5Binding((ConstraintLayout) rootView, topFunc1, topFunc2, topFunc3,
          topFunc4, topFunc5, topImg1, topImg2, topImg3, topImg4, topImg5, topText1, topText2,
          topText3, topText4, topText5);
    }
    // The name comes from the id of the failed lookup, not from a field name, so it reads like
    // top_text_2 with its package and type prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
