/*
 * Lists weapon categories as KeyValue rows, using the key as the title and the value as the image
 * URL. A tap records the choice and moves to WeaponActivity, sometimes after an ad. The tap
 * handler works directly on WeaponCategoryActivity: it writes selectedIndex, stores the category
 * name through the activity's shared-preferences editor, and then reads readyAdType to decide
 * which ad provider, if any, runs before navigation. View lookup and binding follow the same row
 * layout and Picasso loading as the reward list.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.tormetro.currency.Activity.WeaponActivity;
import com.tormetro.currency.Activity.WeaponCategoryActivity;
import com.unity3d.ads.UnityAds;

import daily.free.pass.coin.uc.R;

import java.util.List;
import com.ironsource.mediationsdk.IronSource;

public class WeaponCategoryAdapter extends RecyclerView.Adapter<WeaponCategoryAdapter.CategoryViewHolder> {

    /**
     * When set, this must be a WeaponCategoryActivity because onClick casts it; while it is null,
     * taps do nothing.
     */
    public CategoryClickListener categoryClickListener;
    public Context context;
    public List<KeyValue> items;

    public WeaponCategoryAdapter(Context context, List<KeyValue> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        KeyValue item = items.get(position);
        String title = item.key;
        String imageUrl = item.value;

        // fit() sizes the request to the measured ImageView so that centerCrop() has a target
        // size.
        RequestCreator requestCreator = Picasso.with(context).load(imageUrl);
        requestCreator.fit();
        requestCreator.centerCrop();
        requestCreator.into(holder.image, null);
        holder.title.setText(title);
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_row_item, parent, false);
        CategoryViewHolder holder = new CategoryViewHolder(itemView);
        return holder;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView image;
        public TextView title;
        public Button button;


        public CategoryViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.profile_image);
            title = (TextView) itemView.findViewById(R.id.titlreward);
            button = (Button) itemView.findViewById(R.id.btn_go);

            itemView.setOnClickListener(this);
            // The row and its button both start the same selection and ad flow.
            button.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (categoryClickListener != null) {
                // Read at tap time rather than at bind time, so it follows rows that moved after
                // they were bound.
                int position = getAdapterPosition();

                // This is a cast, not a callback: a listener of any other type makes this line
                // throw ClassCastException.
                WeaponCategoryActivity activity = (WeaponCategoryActivity) categoryClickListener;
                // Stored on the activity and also used just below as the index into categoryNames.
                activity.selectedIndex = position;
                // The category comes from the activity's categoryNames by position, not from items,
                // so both lists must keep the same order and length. commit() writes before this
                // screen can finish.
                activity.editor.putString("wcategory", activity.categoryNames.get(activity.selectedIndex));
                activity.editor.commit();

                // readyAdType picks the ad path. 0 to 5 show that provider's interstitial if it is
                // loaded and otherwise go straight on. 6 calls colonyAd.show(), whose close goes on. 7
                // goes on with no ad. Any other value does nothing and leaves the user here.
                int value = activity.readyAdType;

                if (value == 0) {
                    if (activity.adMobInterstitial.isLoaded()) {
                        // After show() this method returns without starting WeaponActivity.
                        activity.adMobInterstitial.show();
                    } else {
                        // With no loaded ad, navigation happens at once. The fade transition has
                        // to follow startActivity directly to take effect, and finish() removes
                        // this screen from the back stack, so Back from WeaponActivity does not
                        // return here.
                        activity.startActivity(new Intent(activity.activity, WeaponActivity.class));
                        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        activity.finish();
                    }
                }
                else if (value == 1) {
                    if (activity.fbInterstitial.isAdLoaded()) {
                        activity.fbInterstitial.show();
                    } else {
                        activity.startActivity(new Intent(activity.activity, WeaponActivity.class));
                        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        activity.finish();
                    }
                }
                else if (value == 2) {
                    if (IronSource.isInterstitialReady()) {
                        // Home_Screen is the placement name passed to IronSource for this
                        // interstitial.
                        IronSource.showInterstitial("Home_Screen");
                    } else {
                        activity.startActivity(new Intent(activity.activity, WeaponActivity.class));
                        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        activity.finish();
                    }
                }

                else if (value == 3) {
                    // Branch 3 shows the IronSource offerwall instead of an interstitial, under
                    // the same placement name.
                    if (IronSource.isOfferwallAvailable()) {
                        IronSource.showOfferwall("Home_Screen");
                    } else {
                        activity.startActivity(new Intent(activity.activity, WeaponActivity.class));
                        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        activity.finish();
                    }
                }
                else if (value == 4) {
                    // Readiness is checked per placement, using the activity's unityPlacementId.
                    if (UnityAds.isReady(activity.unityPlacementId)) {
                        UnityAds.show(activity);
                    } else {
                        activity.startActivity(new Intent(activity.activity, WeaponActivity.class));
                        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        activity.finish();
                    }
                }
                else if (value == 5) {
                    if (activity.appnextInterstitial.isAdLoaded()) {
                        activity.appnextInterstitial.showAd();
                    } else {
                        activity.startActivity(new Intent(activity.activity, WeaponActivity.class));
                        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        activity.finish();
                    }
                }
                else if (value == 6) {
                    activity.colonyAd.show();
                }
                else if (value == 7) {
                    // Value 7 skips ads entirely and navigates in the same way as the fallbacks
                    // above.
                    activity.startActivity(new Intent(activity.activity, WeaponActivity.class));
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    activity.finish();
                }

            }
        }
    }

    /**
     * Declares no methods. It only marks the listener type, and onClick relies on the cast to
     * WeaponCategoryActivity rather than on any callback.
     */
    public interface CategoryClickListener {

    }
}
