/*
 * Binds the views of the layout_fund_detail_qa layout, whose top element is a RelativeLayout, to
 * typed fields for a container, a label, a no-data label and a swipe-capable list. The inflate
 * overloads inflate the layout without attaching it, attach by hand if asked, and hand the root to
 * bind. bind fails with a NullPointerException naming the first absent id, so a returned binding
 * has every field set.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class LayoutFundDetailQaBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aqLayout;

  /**
   * Same object as rootView; bind stores the root rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout aqlayout;

  @NonNull
  public final TextView aqtv1;

  @NonNull
  public final TextView questNodatatv;

  @NonNull
  public final SwipeRecyclerView questionRecyclerView;

  private LayoutFundDetailQaBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aqLayout, @NonNull RelativeLayout aqlayout, @NonNull TextView aqtv1,
      @NonNull TextView questNodatatv, @NonNull SwipeRecyclerView questionRecyclerView) {
    this.rootView = rootView;
    this.aqLayout = aqLayout;
    this.aqlayout = aqlayout;
    this.aqtv1 = aqtv1;
    this.questNodatatv = questNodatatv;
    this.questionRecyclerView = questionRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFundDetailQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFundDetailQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, so bind gets that root and not the parent;
    // the parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.layout_fund_detail_qa, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFundDetailQaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup; the last return is the only normal exit.
    missingId: {
      id = R.id.aqLayout;
      LinearLayout aqLayout = ViewBindings.findChildViewById(rootView, id);
      if (aqLayout == null) {
        break missingId;
      }

      // Takes no lookup, so nothing can fail here; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      RelativeLayout aqlayout = (RelativeLayout) rootView;

      id = R.id.aqtv1;
      TextView aqtv1 = ViewBindings.findChildViewById(rootView, id);
      if (aqtv1 == null) {
        break missingId;
      }

      id = R.id.questNodatatv;
      TextView questNodatatv = ViewBindings.findChildViewById(rootView, id);
      if (questNodatatv == null) {
        break missingId;
      }

      id = R.id.questionRecyclerView;
      SwipeRecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      return new LayoutFundDetailQaBinding((RelativeLayout) rootView, aqLayout, aqlayout, aqtv1,
          questNodatatv, questionRecyclerView);
    }
    // Reports the failed id by its resource name, such as package:id/aqtv1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
