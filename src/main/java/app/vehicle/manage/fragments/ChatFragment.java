/*
 * Runs a chat screen. It shows stored messages in a RecyclerView, sends typed text through
 * FirebaseHandler under the session user's name, and reports typing status on each text change. It
 * listens on EventBus only between onStart and onStop, clearing the input on a sent event and
 * toggling the typing label on typing events. A layout listener keeps the list scrolled to the
 * newest message while the fragment is visible.
 */
package app.vehicle.manage.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.MyConstants;
import app.vehicle.manage.Pojos.ChatPojo;
import app.vehicle.manage.R;
import app.vehicle.manage.adapters.ChatAdapter;
import app.vehicle.manage.eventBus.ChatSentEvent;
import app.vehicle.manage.eventBus.UserTypingStatus;
import app.vehicle.manage.helper.FirebaseHandler;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatFragment extends Fragment implements View.OnLayoutChangeListener  {
    @BindView(R.id.list_chat)
    RecyclerView chatList;
    @BindView(R.id.img_sendChat)
    AppCompatImageView sendButtonImage;
    @BindView(R.id.editText_chat)
    EditText editText;
    private Context mContext;
    @BindView(R.id.text_userTypingStatus)
    TextView typingTextView;
    private ArrayList<ChatPojo> messages;
    private ChatAdapter adapter;
    private SessionManager mSessionManager;
    private Unbinder unbinder;

    /**
     * The context and session manager are stored here because onCreateView and the send and typing
     * callbacks read them later, so onAttach must come first.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext=context;
        mSessionManager=SessionManager.getInstance(mContext);
    }

    public ChatFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.new_fragment_chat,container,false);
        unbinder = ButterKnife.bind(this,view);
        chatList.setLayoutManager(new LinearLayoutManager(mContext));
        messages=new ArrayList<>();
        messages=RealmManager.getChatMessages();
        adapter=new ChatAdapter(mContext,messages);
        chatList.setAdapter(adapter);
        // Each relayout of the list, such as after a new adapter or a size change, calls
        // onLayoutChange to scroll to the newest message.
        chatList.addOnLayoutChangeListener(this);
        return view;
    }

   @OnClick(R.id.img_sendChat)
    public  void sendChatMessage(){
      // An empty field or a single space is not sent. Other whitespace-only text, such as two
      // spaces, is sent as typed.
      if(!editText.getText().toString().equals("") && !editText.getText().toString().equals(" ")) {
          FirebaseHandler.getInstance(mContext).sendChat(mSessionManager.getName(), editText.getText().toString());
          // Clearing the field also fires the text-change callback, which then reports not typing.
          editText.setText("");
          hideKeyboard();
      }
   }

   @OnTextChanged(value = R.id.editText_chat,callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void textChangeListener(){
        // Runs on every character change. It reports typing while the field holds any text and not
        // typing once it is empty.
        FirebaseHandler.getInstance(mContext).updateTypingStatus(!editText.getText().toString().equals(""));
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatSentEvent(ChatSentEvent chatSentEvent){
        // Only event code 100017 clears the input and hides the keyboard; other codes are ignored
        // here.
        if (chatSentEvent.getEvent() == MyConstants.CHAT_SENT_EVENT) {
            editText.setText("");
            hideKeyboard();
        }
   }

    /**
     * Swaps in a new adapter over the given list rather than updating the old one. The relayout
     * that follows lets onLayoutChange scroll to the end.
     */
    public void refreshMessageList(ArrayList<ChatPojo> messages) {
        adapter = new ChatAdapter(mContext, messages);
        chatList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void typingEvent(UserTypingStatus isTyping){
       if(isTyping.isTyping()){
           typingTextView.setVisibility(View.VISIBLE);
       }else{
           typingTextView.setVisibility(View.GONE);
       }
   }

   @Override
    public void onStart() {
        super.onStart();
        // The isRegistered checks let repeated start or stop calls pass, since EventBus rejects
        // registering the same subscriber twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void hideKeyboard(){
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = getActivity().getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(getActivity());
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Checking the item count avoids scrolling to position -1 on an empty list. With 5
        // messages, for example, it scrolls to index 4.
        if (isVisible() && chatList.getAdapter().getItemCount() > 0) {
            chatList.smoothScrollToPosition(chatList.getAdapter().getItemCount() - 1);
        }
    }
}
