/*
 * Shows one promoted product in a dialog. newInstance copies the product's brand, name, prices,
 * description, image URLs and express data into the arguments, and onCreateView reads everything
 * back from there. Two image downloads, one for the product picture and one for the brand logo,
 * start while the view is built. Each ImageView first gets an OnlineDrawable built around its task
 * and the default bitmap, and onDestroy cancels both tasks. The map button sends the product key
 * to section 1 of the host MainActivity without closing the dialog.
 */
package com.jalvotec.client.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvotec.client.MainActivity;
import com.jalvotec.client.R;
import com.jalvotec.client.images.ImageDownloadAsyncTask;
import com.jalvotec.client.images.OnlineDrawable;
import com.jalvotec.client.promo.PromoUtils;
import com.jalvotec.head.brand.brandendpoint.model.Product;

/**
 * A DialogFragment that shows a promo.
 */

public class PromoDialogFragment extends DialogFragment {

    private static final String TAG = "PromoDialogFragment";

    private ImageDownloadAsyncTask mTask, mBrandTask;
    private ImageView mBrandPic, mPic;

    /**
     * Flattens the promo into Bundle values so the dialog can be rebuilt from its arguments after
     * recreation. The prices, amountLeft and endDate are stored only when present.
     */
    public static PromoDialogFragment newInstance(Product promo) {
        PromoDialogFragment f = new PromoDialogFragment();
        Bundle args = new Bundle();
        args.putString("brandName", promo.getBrand().getName());
        args.putString("brandKey", promo.getBrand().getKey());
        args.putString("brandImg", promo.getBrand().getImgURL());
        args.putString("productName", promo.getName());
        args.putString("productKey", promo.getKey());
        if (promo.getClientPrice() != null)
            args.putInt("clientPrice", promo.getClientPrice());
        if (promo.getMarketPrice() != null)
            args.putInt("marketPrice", promo.getMarketPrice());
        args.putString("desc", promo.getDescription());
        args.putString("img", promo.getImgURL());
        args.putInt("coins", promo.getPoints());
        args.putString("brandKey", promo.getBrand().getKey());
        args.putBoolean("isExpress", promo.getExpress());
        if (promo.getAmountLeft() != null)
            args.putInt("amountLeft", promo.getAmountLeft());
        if (promo.getEndDate() != null)
            args.putString("endDate", promo.getEndDate().toString());
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate()");
        setStyle(STYLE_NO_TITLE, R.style.Theme_AvtarDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView()");

        View v = inflater.inflate(R.layout.dialog_promo, container, false);

        // One decoded default bitmap serves as the fallback for both images.
        Bitmap defaultBitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.default_brand);

        mPic = (ImageView) v.findViewById(R.id.pic);
        mTask = new ImageDownloadAsyncTask(getActivity(), mPic);
        mPic.setImageDrawable(new OnlineDrawable(mTask, getActivity().getResources(), defaultBitmap));
        // Each task receives the image URL followed by the product or brand key.
        mTask.execute(getArguments().getString("img"), getArguments().getString("productKey"));

        mBrandPic = (ImageView) v.findViewById(R.id.brand_pic);
        // The brand task also gets true and the brand side dimension, which getDimension returns
        // in pixels.
        mBrandTask = new ImageDownloadAsyncTask(getActivity(), mBrandPic, true, getResources().getDimension(R.dimen.promo_dialog_brand_side));
        mBrandPic.setImageDrawable(new OnlineDrawable(mBrandTask, getActivity().getResources(), defaultBitmap));
        mBrandTask.execute(getArguments().getString("brandImg"), getArguments().getString("brandKey"));

        TextView brandView = (TextView) v.findViewById(R.id.brand_name);
        brandView.setText(getArguments().getString("brandName"));
        TextView promoView = (TextView) v.findViewById(R.id.name);
        promoView.setText(getArguments().getString("productName"));

        // getInt would return 0 for a missing key, so containsKey keeps an absent price as null
        // rather than a real price of 0.
        Integer marketPrice = getArguments().containsKey("marketPrice") ? getArguments().getInt("marketPrice") : null;
        Integer clientPrice = getArguments().containsKey("clientPrice") ? getArguments().getInt("clientPrice") : null;
        TextView discountView = (TextView) v.findViewById(R.id.discount);
        // The discount text needs both prices; otherwise the view keeps the text from its layout.
        if (marketPrice != null && clientPrice != null) {
            discountView.setText(PromoUtils.getDisscountText(marketPrice, clientPrice));
        }
        TextView descView = (TextView) v.findViewById(R.id.desc);
        descView.setText(getArguments().getString("desc"));

        Button mapButton = (Button) v.findViewById(R.id.button_map);
        // Opens section 1 of MainActivity with this product's key; the dialog stays open.
        mapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).goToSection(1, false, getArguments().getString("productKey"));
            }
        });

        TextView priceView = (TextView) v.findViewById(R.id.price);
        // Prices are kept in hundredths: a clientPrice of 1250 is passed to the format as 12.5.
        if (clientPrice != null)
            priceView.setText(getResources().getString(R.string.promo_price, clientPrice.intValue() / 100.0f));

        TextView expressView = (TextView) v.findViewById(R.id.express);
        View expressDivider = v.findViewById(R.id.express_divider);
        // A missing amountLeft reads as 0.
        int amountLeft = getArguments().getInt("amountLeft", 0);
        String endDateS = getArguments().getString("endDate");

        // Express details appear only when isExpress is set and the price is above 0, since the
        // items left are counted in that price; otherwise the text and its divider are removed
        // from the layout.
        if (getArguments().getBoolean("isExpress", false) && clientPrice != null && clientPrice > 0) {
            expressView.setVisibility(View.VISIBLE);
            expressDivider.setVisibility(View.VISIBLE);
            if (amountLeft > 0) {
                // Integer division gives whole items: amountLeft 5000 at clientPrice 1250 shows 4.
                expressView.setText(getResources().getString(R.string.promo_express_items_left, amountLeft / clientPrice));
            } else {
                // With amountLeft at 0, which is also the value when it is missing, the same
                // division shows 0, since 0 / 1250 = 0.
                expressView.setText(getResources().getString(R.string.promo_express_items_left, amountLeft / clientPrice));
            }
        } else {
            expressView.setVisibility(View.GONE);
            expressDivider.setVisibility(View.GONE);
        }

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The tasks are created only in onCreateView, so both fields are still null if the view
        // was never built.
        if (mTask != null) {
            mTask.cancel(true);
        }

        if (mBrandTask != null) {
            mBrandTask.cancel(true);
        }
    }
}
