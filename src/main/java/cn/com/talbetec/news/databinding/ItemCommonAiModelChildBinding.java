/*
 * Binds the item_common_ai_model_child layout, a ConstraintLayout root with a single title
 * TextView. inflate creates the view tree and hands it to bind. bind resolves the title by ID and
 * throws a NullPointerException naming that ID if it is absent.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemCommonAiModelChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aiModelChildTitle;

  private ItemCommonAiModelChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aiModelChildTitle) {
    this.rootView = rootView;
    this.aiModelChildTitle = aiModelChildTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonAiModelChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonAiModelChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root, not the parent, is returned. A true attachToParent
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_common_ai_model_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonAiModelChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, the only ID the error path can report is this one.
      id = R.id.ai_model_child_title;
      TextView aiModelChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiModelChildTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ItemCommonAiModelChildBinding((ConstraintLayout) rootView, aiModelChildTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
