/*
 * Shows a followers screen listing the followers from RealmManager, with a share action that sends
 * a link built from the session's generated code. The list is rebuilt whenever the
 * NewFollowerRealmModel results change. That listener is added in onCreateView and removed in
 * onDestroyView. onAttach must run first, since the click handler and refresh read the stored
 * context and session manager.
 */
package app.vehicle.manage.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.R;
import app.vehicle.manage.adapters.FollowerAdapter;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.realm_model.NewFollowerRealmModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class FollowerFragment extends Fragment implements RealmChangeListener<RealmResults<NewFollowerRealmModel>> {
    @BindView(R.id.list_userChat)
    RecyclerView followerList;
    private Context mContext;
    private SessionManager mSessionManager;
    private Realm mRealm;
    private RealmResults<NewFollowerRealmModel> mModelResults;
    public FollowerFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext=context;
        mSessionManager= SessionManager.getInstance(mContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_fragment_followers, container, false);
        ButterKnife.bind(this, view);
       followerList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is set only in refreshUserList, so the list stays empty until that method
        // first runs, here on a Realm change.
        mRealm = Realm.getDefaultInstance();
        mModelResults = mRealm.where(NewFollowerRealmModel.class).findAll();
        mModelResults.addChangeListener(this);

        return view;
    }

    @OnClick(R.id.btn_addFollower)
    void onClickAddFollower() {
        // Sharing happens only when both the traceable value and the generated code are non-empty;
        // otherwise the tap does nothing.
        if(!mSessionManager.getTraceable().equals("") &&  !mSessionManager.getGeneratedCode().equals("")) {
            String link="https://"+"vehicle-share.example"+"/share?id="+ mSessionManager.getGeneratedCode();
            // Places the shared vehicle name between two string resources, then adds the link and
            // the app name on their own lines.
            String shareBody = this.getString(R.string.dialog_view_) + " " + mSessionManager.getSharedVehicleName() + this.getString(R.string.dialog_location_by_opening_this_link) + "\n" + link + "\n" + this.getString(R.string.app_name);
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_TEXT,shareBody);
            sharingIntent.setType("text/plain");
            // The chooser asks which app receives the text each time, titled with the choose-app
            // string.
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.choose_app_intent_text_please_choose_app)));
        }
    }

    public void refreshUserList(){
        // The adapter is built from RealmManager's current followers list, not from the results
        // handed to onChange.
        FollowerAdapter adapter = new FollowerAdapter(mContext, RealmManager.getInstance().getFollowersList());
        followerList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        if (mModelResults != null) {
            // Removing the listener before the view goes away stops onChange from reaching
            // followerList after it is unbound.
            mModelResults.removeChangeListener(this);
            mModelResults = null;
        }
        if (mRealm != null) {
            mRealm.close();
            mRealm = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onChange(RealmResults<NewFollowerRealmModel> followerList) {
        refreshUserList();
    }
}
