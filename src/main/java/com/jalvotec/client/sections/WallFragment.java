/*
 * Shows a pull-to-refresh list of news items loaded from the user endpoint. onCreate builds an
 * endpoint without an account credential. onCreateView starts a GetNewsAsyncTask, and each pull
 * starts another. Each result goes to fillNews, which installs a new NewsAdapter or shows the
 * empty label. The task also saves the reply's next page token to preferences under
 * Util.NEWS_CURSOR, and onDestroyView cancels the most recent task.
 */
package com.jalvotec.client.sections;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvotec.client.CloudEndpointUtils;
import com.jalvotec.client.R;
import com.jalvotec.client.core.Util;
import com.jalvotec.client.images.ImageAdapter;
import com.jalvotec.head.user.userendpoint.Userendpoint;
import com.jalvotec.head.user.userendpoint.model.CollectionResponseNewsItemEntity;
import com.jalvotec.head.user.userendpoint.model.NewsItemEntity;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.json.gson.GsonFactory;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.IOException;
import java.util.List;

public class WallFragment extends Fragment {
    private static final String TAG = "WallFragment";

    public static WallFragment newInstance() {
        return new WallFragment();
    }

    private PullToRefreshListView mList;

    /**
     * Built with a null request initializer, so news requests carry no account credential.
     */
    private Userendpoint endpoint;

    private GetNewsAsyncTask mTask;
    private TextView mEmpty;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Userendpoint.Builder builder = new Userendpoint.Builder(AndroidHttp.newCompatibleTransport(), new GsonFactory(),
                null);
        endpoint = CloudEndpointUtils.updateBuilder(builder).build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView()");
        View v = inflater.inflate(R.layout.fragment_wall, container, false);

        mList = (PullToRefreshListView) v.findViewById(R.id.list);
        // Each pull replaces mTask with a new task, so only the latest one is held for
        // cancellation.
        mList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                mTask = new GetNewsAsyncTask();
                mTask.execute();
            }
        });

        mEmpty = (TextView) v.findViewById(R.id.empty);

        // The first fetch starts with the view, so every recreated view loads the news again.
        mTask = new GetNewsAsyncTask();
        mTask.execute();

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fetch belongs to the view it fills; a new view starts its own.
        mTask.cancel(true);
    }

    /**
     * Adapts the news list to ImageAdapter, which receives the pic view id, the list_item_news
     * layout, the default_brand drawable and the news_circle_side dimension twice. getURL and
     * getKey supply each row's image address and key.
     */
    public class NewsAdapter extends ImageAdapter {
        List<NewsItemEntity> items;

        public NewsAdapter(Context context, List<NewsItemEntity> items) {
            super(R.id.pic, R.layout.list_item_news, context, R.drawable.default_brand, true,
                    getResources().getDimension(R.dimen.news_circle_side),
                    getResources().getDimension(R.dimen.news_circle_side), false);
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int pos) {
            return items.get(pos);
        }

        @Override
        public long getItemId(int pos) {
            return 0;
        }

        @Override
        protected String getURL(int position) {
            return items.get(position).getImgUrl();
        }

        @Override
        protected String getKey(int position) {
            return items.get(position).getKey();
        }

        /**
         * ImageAdapter builds the row and its image first. The text view is then filled with the
         * wall_new_brand string around the item's text.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = super.getView(position, convertView, parent);

            TextView text = (TextView) v.findViewById(R.id.text);
            text.setText(getResources().getString(R.string.wall_new_brand, items.get(position).getText()));
            return v;
        }
    }

    /**
     * A null or empty list leaves the current adapter in place and shows the empty label.
     * Otherwise a new adapter replaces the old one and the label is hidden.
     */
    private void fillNews(List<NewsItemEntity> news) {
        if (news != null && news.size() > 0) {
            mList.setAdapter(new NewsAdapter(getActivity(), news));
            mEmpty.setVisibility(View.GONE);
        } else {
            mEmpty.setVisibility(View.VISIBLE);
        }
    }

    public class GetNewsAsyncTask extends AsyncTask<String, Void, List<NewsItemEntity>> {
        // Taken on the main thread, since the fragment may be detached when the reply comes.
        private final Context mContext = getActivity().getApplicationContext();

        @Override
        protected List<NewsItemEntity> doInBackground(String... params) {
            CollectionResponseNewsItemEntity res;
            List<NewsItemEntity> items = null;
            try {
                Log.d(TAG, "Gettings news");
                // Asks for at most 100 items. A cursor is sent only when a string is passed to
                // execute, and the calls in this class pass none, so each fetch starts from the
                // first page.
                Userendpoint.ListNews request = endpoint.listNews().setLimit(100);
                if (params != null && params.length > 0) {
                    request.setCursor(params[0]);
                }
                res = request.execute();
                // Saved with commit, which writes synchronously on this background thread.
                if (res != null && res.getNextPageToken() != null) {
                    Util.getPreferences(mContext).edit().putString(Util.NEWS_CURSOR, res.getNextPageToken()).commit();
                }
                items = res.getItems();
            } catch (IOException e) {
                Log.e(TAG, "Error: " + e.toString());
                e.printStackTrace();
            }
            return items;
        }

        @Override
        protected void onPostExecute(List<NewsItemEntity> result) {
            // The refresh indicator stops whether or not the fetch succeeded. A null result, from
            // an error or a reply without items, shows a toast and keeps the old list.
            mList.onRefreshComplete();
            if (result != null) {
                Log.d(TAG, "Success!");
                fillNews(result);
            } else {
                Toast.makeText(mContext, R.string.wall_error_loading, Toast.LENGTH_LONG).show();
            }
        }
    }
}
