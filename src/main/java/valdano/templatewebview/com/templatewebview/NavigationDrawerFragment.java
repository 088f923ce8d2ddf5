/*
 * Fills the navigation drawer with the navigation_drawer_titles strings and reports taps to the
 * host activity, which must implement NavigationDrawerCallbacks; setUp must run first, since a
 * click uses the layout and view it stores.
 */
package valdano.templatewebview.com.templatewebview;

import android.graphics.Color;
import android.support.v4.app.ListFragment;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class NavigationDrawerFragment extends ListFragment {

    private DrawerLayout mDrawerLayout;
    private View mFragmentContainerView;

    public interface NavigationDrawerCallbacks {
        void onNavigationDrawerItemSelected(int position);
    }

    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        // fragmentId names this fragment's container view in the activity; it is painted white
        // here and passed to closeDrawer on each click.
        mFragmentContainerView = getActivity().findViewById(fragmentId);
        mFragmentContainerView.setBackgroundColor(Color.WHITE);
        mDrawerLayout = drawerLayout;
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.navigation_drawer_titles)));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        mDrawerLayout.closeDrawer(mFragmentContainerView);
        ((NavigationDrawerCallbacks) getActivity()).onNavigationDrawerItemSelected(position);
    }
}
