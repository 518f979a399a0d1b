/*
 * Binds the item_func_hor_list layout, a ConstraintLayout holding an image, a name label, a view
 * named topFunc and two gap views. Instances are built only through bind: inflate creates the view
 * tree unattached and then calls bind. bind fetches the five children in turn and throws with the
 * resource name of the first one not found. The fields are final, so a binding stays tied to one
 * view tree for its whole life.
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

public final class ItemFuncHorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View firstStartGap;

  @NonNull
  public final View lastEndGap;

  @NonNull
  public final View topFunc;

  @NonNull
  public final ImageView topFuncImg;

  @NonNull
  public final TextView topFuncName;

  private ItemFuncHorListBinding(@NonNull ConstraintLayout rootView, @NonNull View firstStartGap,
      @NonNull View lastEndGap, @NonNull View topFunc, @NonNull ImageView topFuncImg,
      @NonNull TextView topFuncName) {
    this.rootView = rootView;
    this.firstStartGap = firstStartGap;
    this.lastEndGap = lastEndGap;
    this.topFunc = topFunc;
    this.topFuncImg = topFuncImg;
    this.topFuncName = topFuncName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ItemFuncHorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuncHorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView attaches the root in a separate
    // step; attachToParent true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.item_func_hor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuncHorListBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    // For example, if the first three lookups succeed and top_func_img is absent, the message
    // names top_func_img.
    int id;
    missingId: {
      id = R.id.first_start_gap;
      View firstStartGap = ViewBindings.findChildViewById(rootView, id);
      if (firstStartGap == null) {
        break missingId;
      }

      id = R.id.last_end_gap;
      View lastEndGap = ViewBindings.findChildViewById(rootView, id);
      if (lastEndGap == null) {
        break missingId;
      }

      id = R.id.top_func;
      View topFunc = ViewBindings.findChildViewById(rootView, id);
      if (topFunc == null) {
        break missingId;
      }

      id = R.id.top_func_img;
      ImageView topFuncImg = ViewBindings.findChildViewById(rootView, id);
      if (topFuncImg == null) {
        break missingId;
      }

      id = R.id.top_func_name;
      TextView topFuncName = ViewBindings.findChildViewById(rootView, id);
      if (topFuncName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root must be a ConstraintLayout for
      // the cast to succeed.
      return new ItemFuncHorListBinding((ConstraintLayout) rootView, firstStartGap, lastEndGap,
          topFunc, topFuncImg, topFuncName);
    }
    // The int ID is resolved to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
