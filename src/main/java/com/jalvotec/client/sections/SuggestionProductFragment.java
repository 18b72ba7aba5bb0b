/*
 * Shows a ranked list of product suggestions from the user endpoint and lets the user cast one
 * vote. onCreate builds a Userendpoint signed with the stored Google account. Each onStart runs
 * GetTopAsyncTask, whose result is merged by key into mDataSet, the list MyProductsAdapter
 * renders. A vote click disables every button and starts VoteAsyncTask. Through the target
 * fragment, cast to OnVoteListener, it reports onVoting and then one of onVoteDone, onCantVoteYet
 * or onVoteError.
 */
package com.jalvotec.client.sections;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvotec.client.CloudEndpointUtils;
import com.jalvotec.client.R;
import com.jalvotec.client.core.Util;
import com.jalvotec.head.user.userendpoint.Userendpoint;
import com.jalvotec.head.user.userendpoint.model.ProductSuggestion;
import com.bumptech.glide.Glide;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.json.gson.GsonFactory;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SuggestionProductFragment extends Fragment {
    private static final String TAG = "SuggestionProductFragment";

    /**
     * The listener is stored as the target fragment with request code 1234, so the (Fragment) cast
     * here fails at once for a non-Fragment. Every vote callback later casts getTargetFragment()
     * to OnVoteListener, so the listener must implement that interface as well.
     */
    public static SuggestionProductFragment newInstance(OnVoteListener listenerFragment) {
        SuggestionProductFragment f = new SuggestionProductFragment();

        Bundle params = new Bundle();
        f.setArguments(params);
        f.setTargetFragment((Fragment) listenerFragment, 1234);

        return f;
    }

    private LinearLayoutManager mLayoutManager;

    private RecyclerView mRecyclerView;
    private MyProductsAdapter mAdapter;
    /**
     * The adapter holds this same instance, so fillList and VoteAsyncTask change it in place and
     * then notify the adapter instead of handing over a new list.
     */
    private List<ProductSuggestion> mDataSet;

    /**
     * Kept so onDestroy can cancel them; only the most recently started vote task is referenced.
     */
    private GetTopAsyncTask mGetTask;
    private VoteAsyncTask mVoteTask;

    private Userendpoint mEndpoint;
    private TextView mLoading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize credentials and service object.
        GoogleAccountCredential credential = GoogleAccountCredential.usingAudience(getActivity(),
                "server:client_id:YOUR_CLIENT_ID.apps.googleusercontent.com");
        // The mEndpoint built below carries this credential and is shared by both background
        // tasks.
        credential.setSelectedAccountName(Util.getAccount(getActivity()));

        Userendpoint.Builder builder = new Userendpoint.Builder(AndroidHttp.newCompatibleTransport(), new GsonFactory(),
                credential);
        mEndpoint = CloudEndpointUtils.updateBuilder(builder).build();

        // Created here, before onCreateView, because the adapter is constructed around this exact
        // list.
        mDataSet = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView()");
        View v = inflater.inflate(R.layout.fragment_suggestion_products, container, false);

        mRecyclerView = (RecyclerView) v.findViewById(R.id.list);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new MyProductsAdapter(mDataSet);
        mRecyclerView.setAdapter(mAdapter);
        mLoading = (TextView) v.findViewById(R.id.loading);
        return v;
    }

    /**
     * Runs on every start, so returning to the fragment fetches again; fillList skips keys already
     * present, so a repeated fetch only adds new products.
     */
    @Override
    public void onStart() {
        super.onStart();

        // fetch items
        mGetTask = new GetTopAsyncTask();
        mGetTask.execute();
    }

    /**
     * cancel(true) makes AsyncTask call onCancelled instead of onPostExecute, so neither task
     * touches views or the target fragment after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mGetTask != null) {
            mGetTask.cancel(true);
        }
        if (mVoteTask != null) {
            mVoteTask.cancel(true);
        }
    }

    /**
     * Appends each product whose key is not yet in mDataSet, in the order received, and notifies
     * one insertion per product added. A product already present is ignored, so its shown vote
     * count is not refreshed from the new data. Example: with keys [a, b] listed and input [b, c],
     * only c is added, at index 2.
     */
    private void fillList(List<ProductSuggestion> products) {
        for (ProductSuggestion p : products) {
            // skip products already listed
            boolean contained = false;
            for (ProductSuggestion s : mDataSet) {
                if (s.getKey().equals(p.getKey())) {
                    contained = true;
                    break;
                }
            }
            if (!contained) {
                mDataSet.add(p);
                mAdapter.notifyItemInserted(mDataSet.size() - 1);
            }
            // The loading label is hidden once any row exists; an empty input list leaves it
            // unchanged here.
            if (mDataSet.size() > 0) {
                mLoading.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fetches the top products off the main thread; an IOException is logged and produces a null
     * result.
     */
    public class GetTopAsyncTask extends AsyncTask<Void, Void, List<ProductSuggestion>> {
        @Override
        protected List<ProductSuggestion> doInBackground(Void... params) {
            List<ProductSuggestion> items = null;
            try {
                items = mEndpoint.getTopPorducts().execute().getItems();
            } catch (IOException e) {
                Log.e(TAG, "Error retrieving suggestions");
                e.printStackTrace();
            }
            return items;
        }

        @Override
        protected void onPostExecute(List<ProductSuggestion> result) {
            // Hidden whether or not the request succeeded. A null result, from an error or an
            // empty reply, adds no rows.
            mLoading.setVisibility(View.GONE);
            if (result != null) {
                fillList(result);
            }
        }
    }

    /**
     * Implemented by the target fragment set in newInstance. onVoting fires on the click, then one
     * of the other three methods according to the vote result.
     */
    public interface OnVoteListener {
        public void onVoting();
        public void onVoteDone(Date lastVote);
        public void onVoteError();
        public void onCantVoteYet(Date lastVote);
    }

    /**
     * Looks up the row's child views once at inflation, so binding does not repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mName;
        public TextView mPrice;
        public Button mVoteButton;
        public TextView mVotes;
        public TextView mPosition;
        public TextView mWhere;
        public ImageView mPic;

        public ViewHolder(View v) {
            super(v);
            mName = (TextView) v.findViewById(R.id.name);
            mPosition = (TextView) v.findViewById(R.id.pos);
            mVotes = (TextView) v.findViewById(R.id.votes);
            mWhere = (TextView) v.findViewById(R.id.where);
            mPic = (ImageView) v.findViewById(R.id.pic);
            mVoteButton = (Button) v.findViewById(R.id.vote_button);
            mPrice = (TextView) v.findViewById(R.id.price);
        }
    }

    /**
     * Renders mDataSet and serves as the single click listener for every vote button. The voted
     * flag enables or disables all buttons at once.
     */
    public class MyProductsAdapter extends RecyclerView.Adapter<ViewHolder> implements View.OnClickListener {
        private List<ProductSuggestion> dataset;
        /**
         * Set on a click and on a 403 reply, and cleared only when the vote fails with another
         * error. onBindViewHolder applies it to every row.
         */
        private boolean voted = false;

        public MyProductsAdapter(List<ProductSuggestion> myDataset) {
            dataset = myDataset;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_product_sugg, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ProductSuggestion p = dataset.get(position);
            holder.mName.setText(p.getName());
            // Shows the zero-based adapter index, so the first row displays 0.
            holder.mPosition.setText("" + position);
            if (p.getClientPrice() != null) {
                // The price is divided by 100 before the euro sign is appended.
                holder.mPrice.setText("" + (p.getClientPrice() / 100) + "\u20ac");
            }
            holder.mVotes.setText(getString(R.string.sugg_product_num_votes, p.getNumVotes()));
            // Stores are shown only for an available product with at least one store, joined by
            // commas, so [A, B] gives "A,B". Otherwise the line is hidden.
            if (p.getAvailable() && p.getWhere() != null && !p.getWhere().isEmpty()) {
                holder.mWhere.setVisibility(View.VISIBLE);
                StringBuilder sb = new StringBuilder();
                boolean isFirst = true;
                for (String store : p.getWhere()) {
                    if (!isFirst) {
                        sb.append(",");
                    }
                    sb.append(store);
                    isFirst = false;
                }
                holder.mWhere.setText(getResources().getString(R.string.sugg_product_available_in, sb.toString()));
                holder.mWhere.setVisibility(View.VISIBLE);
            } else {
                holder.mWhere.setVisibility(View.GONE);
            }

            // Without an image URL the default picture is set directly, which also replaces any
            // image left in a recycled row.
            if (p.getImgUrl() != null) {
                Glide.with(getActivity()).load(p.getImgUrl()).asBitmap().placeholder(R.drawable.default_product).into(holder.mPic);
            } else {
                holder.mPic.setImageResource(R.drawable.default_product);
            }

            // The product key travels on the button tag so the shared onClick knows which product
            // was chosen.
            holder.mVoteButton.setTag(p.getKey());
            holder.mVoteButton.setOnClickListener(this);
            holder.mVoteButton.setEnabled(!voted);
        }

        @Override
        public int getItemCount() {
            return dataset.size();
        }

        /**
         * Sets voted and rebinds all rows before the request starts, so every button is already
         * disabled and a second tap cannot send another vote.
         */
        @Override
        public void onClick(View v) {
            String key = (String) v.getTag();
            voted = true;
            notifyDataSetChanged();

            Toast.makeText(getActivity(), R.string.ranking_products_voting, Toast.LENGTH_LONG).show();
            ((OnVoteListener) getTargetFragment()).onVoting();

            mVoteTask = new VoteAsyncTask();
            mVoteTask.execute(key);
        }
    }

    /**
     * Sends one vote and maps the outcome to a code: 200 on success, 403 when rejected with that
     * status, and -1 for any other IOException. key and date are kept in fields so onPostExecute
     * can read them on the main thread.
     */
    public class VoteAsyncTask extends AsyncTask<String, Void, Integer> {
        String key;
        Date date;

        @Override
        protected Integer doInBackground(String... params) {
            Integer code;

            try {
                key = params[0];
                mEndpoint.voteProduct(key).execute();
                code = 200;
            } catch (IOException e) {
                // A 403 reply carries a time after "->" in its message, parsed with pattern
                // yyyy-MM-dd HH:mm:ss, so "text->yyyy-MM-dd HH:mm:ss" yields that time. If the
                // message is missing, has no part after "->" or does not parse, date stays null
                // but the code is still 403.
                if (e instanceof GoogleJsonResponseException && ((GoogleJsonResponseException) e).getStatusCode() == 403) {
                    try {
                        GoogleJsonResponseException jsonEx = (GoogleJsonResponseException) e;
                        SimpleDateFormat df = new SimpleDateFormat();
                        df.applyPattern("yyyy-MM-dd HH:mm:ss");
                        date = df.parse(jsonEx.getDetails().getMessage().split("->")[1]);
                    } catch (ParseException | NullPointerException | ArrayIndexOutOfBoundsException e2) {
                        Log.e(TAG, "Error parsing message: " + e.getMessage());
                    }
                    code = 403;
                } else {
                    code = -1;
                }
            }
            return code;
        }

        @Override
        protected void onPostExecute(Integer result) {
            // On success the local count of the matching product rises by one and only its row is
            // rebound. voted stays true, so the buttons remain disabled.
            if (result == 200) { // vote accepted
                ((OnVoteListener) getTargetFragment()).onVoteDone(new Date());
                int i = 0;
                for (ProductSuggestion p : mDataSet) {
                    if (p.getKey().equals(key)) {
                        p.setNumVotes(p.getNumVotes() + 1);
                        break;
                    }
                    i++;
                }
                mAdapter.notifyItemChanged(i);
            } else if (result == 403) {
                // A 403 keeps every button disabled and passes the parsed time, possibly null, to
                // onCantVoteYet.
                mAdapter.voted = true;
                mAdapter.notifyDataSetChanged();
                ((OnVoteListener) getTargetFragment()).onCantVoteYet(date);
                Toast.makeText(getActivity(), R.string.sugg_add_error_time, Toast.LENGTH_LONG).show();
            } else {
                // Any other failure re-enables all vote buttons so the user can try again.
                mAdapter.voted = false;
                mAdapter.notifyDataSetChanged();
                ((OnVoteListener) getTargetFragment()).onVoteError();
                Toast.makeText(getActivity(), R.string.sugg_add_error, Toast.LENGTH_LONG).show();
            }
        }
    }
}
