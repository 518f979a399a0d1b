/*
 * Binds a header layout with two parallel panels, one under the north prefix and one under the
 * south prefix, each with its own container, text fields, update-time field and title, plus one
 * view per tab. inflate builds the view tree and hands the root to bind, which takes the root as
 * the head container and then looks up 28 children by ID in a fixed order. The first absent child
 * stops the lookups and is reported by resource name in a NullPointerException; otherwise every
 * view goes to the private constructor. All fields are final, so the binding always points at the
 * tree it was built from.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class LayoutDataNuggetsTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout headLayout;

  /**
   * Container for the north panel's views; its south counterpart is southLayut, and both are
   * searched for as children of the root.
   */
  @NonNull
  public final LinearLayout northLayut;

  /**
   * North text fields run from 2 to 8, with extra desc fields only beside 4, 6 and 8; the south
   * group repeats the same pattern, so adding a field to one panel means adding its twin to the
   * other if the panels are to stay parallel.
   */
  @NonNull
  public final TextView northTv2;

  @NonNull
  public final TextView northTv3;

  @NonNull
  public final TextView northTv4;

  @NonNull
  public final TextView northTv4desc;

  @NonNull
  public final TextView northTv5;

  @NonNull
  public final TextView northTv6;

  @NonNull
  public final TextView northTv6desc;

  @NonNull
  public final TextView northTv7;

  @NonNull
  public final TextView northTv8;

  @NonNull
  public final TextView northTv8desc;

  /**
   * Separate from the numbered fields; each panel has one update-time field.
   */
  @NonNull
  public final TextView northUpdateTime;

  @NonNull
  public final TextView northtv;

  @NonNull
  public final LinearLayout southLayut;

  @NonNull
  public final TextView southTv2;

  @NonNull
  public final TextView southTv3;

  @NonNull
  public final TextView southTv4;

  @NonNull
  public final TextView southTv4desc;

  @NonNull
  public final TextView southTv5;

  @NonNull
  public final TextView southTv6;

  @NonNull
  public final TextView southTv6desc;

  @NonNull
  public final TextView southTv7;

  @NonNull
  public final TextView southTv8;

  @NonNull
  public final TextView southTv8desc;

  @NonNull
  public final TextView southUpdateTime;

  @NonNull
  public final TextView southtv;

  /**
   * Typed as plain View, so the layout may use any view class at this ID without breaking the cast
   * in bind.
   */
  @NonNull
  public final View tabNorthiv;

  @NonNull
  public final View tabSouthiv;

  /**
   * Only bind calls this, after all 28 lookups succeeded, so every argument is non-null; the
   * parameter order must match the call in bind exactly, since many share the TextView type and a
   * swap would compile yet bind the wrong views.
   */
  private LayoutDataNuggetsTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headLayout, @NonNull LinearLayout northLayut,
      @NonNull TextView northTv2, @NonNull TextView northTv3, @NonNull TextView northTv4,
      @NonNull TextView northTv4desc, @NonNull TextView northTv5, @NonNull TextView northTv6,
      @NonNull TextView northTv6desc, @NonNull TextView northTv7, @NonNull TextView northTv8,
      @NonNull TextView northTv8desc, @NonNull TextView northUpdateTime, @NonNull TextView northtv,
      @NonNull LinearLayout southLayut, @NonNull TextView southTv2, @NonNull TextView southTv3,
      @NonNull TextView southTv4, @NonNull TextView southTv4desc, @NonNull TextView southTv5,
      @NonNull TextView southTv6, @NonNull TextView southTv6desc, @NonNull TextView southTv7,
      @NonNull TextView southTv8, @NonNull TextView southTv8desc, @NonNull TextView southUpdateTime,
      @NonNull TextView southtv, @NonNull View tabNorthiv, @NonNull View tabSouthiv) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.northLayut = northLayut;
    this.northTv2 = northTv2;
    this.northTv3 = northTv3;
    this.northTv4 = northTv4;
    this.northTv4desc = northTv4desc;
    this.northTv5 = northTv5;
    this.northTv6 = northTv6;
    this.northTv6desc = northTv6desc;
    this.northTv7 = northTv7;
    this.northTv8 = northTv8;
    this.northTv8desc = northTv8desc;
    this.northUpdateTime = northUpdateTime;
    this.northtv = northtv;
    this.southLayut = southLayut;
    this.southTv2 = southTv2;
    this.southTv3 = southTv3;
    this.southTv4 = southTv4;
    this.southTv4desc = southTv4desc;
    this.southTv5 = southTv5;
    this.southTv6 = southTv6;
    this.southTv6desc = southTv6desc;
    this.southTv7 = southTv7;
    this.southTv8 = southTv8;
    this.southTv8desc = southTv8desc;
    this.southUpdateTime = southUpdateTime;
    this.southtv = southtv;
    this.tabNorthiv = tabNorthiv;
    this.tabSouthiv = tabSouthiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataNuggetsTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add the returned root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataNuggetsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment is done separately so that bind
    // always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_data_nuggets_top, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataNuggetsTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each lookup writes id before searching, so on a break id names the absent view; because
    // checks run in the order written, only the first absent one is reported. For example, if
    // north_tv2 and south_tv2 are both missing, the message names north_tv2.
    missingId: {
      // Taken directly from the root without a null check, because findChildViewById searches only
      // below the root; this cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout headLayout = (LinearLayout) rootView;

      id = R.id.northLayut;
      // The searched view is cast to LinearLayout, so a view of another class at this ID throws
      // ClassCastException rather than reaching the null check.
      LinearLayout northLayut = ViewBindings.findChildViewById(rootView, id);
      if (northLayut == null) {
        break missingId;
      }

      id = R.id.north_tv2;
      TextView northTv2 = ViewBindings.findChildViewById(rootView, id);
      if (northTv2 == null) {
        break missingId;
      }

      id = R.id.north_tv3;
      TextView northTv3 = ViewBindings.findChildViewById(rootView, id);
      if (northTv3 == null) {
        break missingId;
      }

      id = R.id.north_tv4;
      TextView northTv4 = ViewBindings.findChildViewById(rootView, id);
      if (northTv4 == null) {
        break missingId;
      }

      id = R.id.north_tv4desc;
      TextView northTv4desc = ViewBindings.findChildViewById(rootView, id);
      if (northTv4desc == null) {
        break missingId;
      }

      id = R.id.north_tv5;
      TextView northTv5 = ViewBindings.findChildViewById(rootView, id);
      if (northTv5 == null) {
        break missingId;
      }

      id = R.id.north_tv6;
      TextView northTv6 = ViewBindings.findChildViewById(rootView, id);
      if (northTv6 == null) {
        break missingId;
      }

      id = R.id.north_tv6desc;
      TextView northTv6desc = ViewBindings.findChildViewById(rootView, id);
      if (northTv6desc == null) {
        break missingId;
      }

      id = R.id.north_tv7;
      TextView northTv7 = ViewBindings.findChildViewById(rootView, id);
      if (northTv7 == null) {
        break missingId;
      }

      id = R.id.north_tv8;
      TextView northTv8 = ViewBindings.findChildViewById(rootView, id);
      if (northTv8 == null) {
        break missingId;
      }

      id = R.id.north_tv8desc;
      TextView northTv8desc = ViewBindings.findChildViewById(rootView, id);
      if (northTv8desc == null) {
        break missingId;
      }

      id = R.id.north_updateTime;
      TextView northUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (northUpdateTime == null) {
        break missingId;
      }

      id = R.id.northtv;
      TextView northtv = ViewBindings.findChildViewById(rootView, id);
      if (northtv == null) {
        break missingId;
      }

      // The south group starts here and follows the same order as the north group, so a missing
      // south view is only reported when every north view was found.
      id = R.id.southLayut;
      LinearLayout southLayut = ViewBindings.findChildViewById(rootView, id);
      if (southLayut == null) {
        break missingId;
      }

      id = R.id.south_tv2;
      TextView southTv2 = ViewBindings.findChildViewById(rootView, id);
      if (southTv2 == null) {
        break missingId;
      }

      id = R.id.south_tv3;
      TextView southTv3 = ViewBindings.findChildViewById(rootView, id);
      if (southTv3 == null) {
        break missingId;
      }

      id = R.id.south_tv4;
      TextView southTv4 = ViewBindings.findChildViewById(rootView, id);
      if (southTv4 == null) {
        break missingId;
      }

      id = R.id.south_tv4desc;
      TextView southTv4desc = ViewBindings.findChildViewById(rootView, id);
      if (southTv4desc == null) {
        break missingId;
      }

      id = R.id.south_tv5;
      TextView southTv5 = ViewBindings.findChildViewById(rootView, id);
      if (southTv5 == null) {
        break missingId;
      }

      id = R.id.south_tv6;
      TextView southTv6 = ViewBindings.findChildViewById(rootView, id);
      if (southTv6 == null) {
        break missingId;
      }

      id = R.id.south_tv6desc;
      TextView southTv6desc = ViewBindings.findChildViewById(rootView, id);
      if (southTv6desc == null) {
        break missingId;
      }

      id = R.id.south_tv7;
      TextView southTv7 = ViewBindings.findChildViewById(rootView, id);
      if (southTv7 == null) {
        break missingId;
      }

      id = R.id.south_tv8;
      TextView southTv8 = ViewBindings.findChildViewById(rootView, id);
      if (southTv8 == null) {
        break missingId;
      }

      id = R.id.south_tv8desc;
      TextView southTv8desc = ViewBindings.findChildViewById(rootView, id);
      if (southTv8desc == null) {
        break missingId;
      }

      id = R.id.south_updateTime;
      TextView southUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (southUpdateTime == null) {
        break missingId;
      }

      id = R.id.southtv;
      TextView southtv = ViewBindings.findChildViewById(rootView, id);
      if (southtv == null) {
        break missingId;
      }

      // The two tab views come last, so they are checked only after both panels are complete.
      id = R.id.tab_northiv;
      View tabNorthiv = ViewBindings.findChildViewById(rootView, id);
      if (tabNorthiv == null) {
        break missingId;
      }

      id = R.id.tab_southiv;
      View tabSouthiv = ViewBindings.findChildViewById(rootView, id);
      if (tabSouthiv == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root cast repeats the one for
      // headLayout, so both fields hold the same object.
      return new LayoutDataNuggetsTopBinding((LinearLayout) rootView, headLayout, northLayut,
          northTv2, northTv3, northTv4, northTv4desc, northTv5, northTv6, northTv6desc, northTv7,
          northTv8, northTv8desc, northUpdateTime, northtv, southLayut, southTv2, southTv3,
          southTv4, southTv4desc, southTv5, southTv6, southTv6desc, southTv7, southTv8, southTv8desc,
          southUpdateTime, southtv, tabNorthiv, tabSouthiv);
    }
    // Converts the failing numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
