/*
 * Shows a list of live-chat menu entries as tappable text rows. The entries travel in the fragment
 * arguments under "reqBean", are read in onCreate and drawn in onCreateView through updateData. A
 * tap passes that entry's model to the OnSelectMenuListener. updateData can be called again later
 * to replace the rows.
 */
package com.cyteno.yamiapp.setting.livechat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.BrireNo.Fragment.AFFragment;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

import java.util.ArrayList;

public class LiveChatMenuFragment extends AFFragment {

    private OnSelectMenuListener onClickSelectMenu;
    private ArrayList<LiveChatMenuModel> menuItems;
    private LinearLayout llMenuList;

    public LiveChatMenuFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the list as a parcelable array in the arguments, so it is restored along with the
     * fragment.
     */
    public static LiveChatMenuFragment newInstance(ArrayList<LiveChatMenuModel> menuItems) {
        LiveChatMenuFragment fragment = new LiveChatMenuFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("reqBean", menuItems);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built by newInstance; without arguments this throws a
        // NullPointerException.
        menuItems = getArguments().getParcelableArrayList("reqBean");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        Y.Log.d("LiveChatMenuFragmentonCreateView:" + getArguments().getParcelableArrayList("reqBean"));
        Y.Log.d("LiveChatMenuFragmentonCreateView:LiveChatMenuFragment" + LiveChatMenuFragment.this.toString());
        // Inflated without a parent; the caller attaches the returned view.
        View layout = inflater.inflate(R.layout.fragment_livechat_menu, null);
        llMenuList = layout.findViewById(R.id.ll_menu_list);
        updateData(menuItems);
        return layout;
    }


    public void setOnSelectMenuListener(OnSelectMenuListener onClickSelectMenu) {
        this.onClickSelectMenu = onClickSelectMenu;
    }

    /**
     * refresh menus
     *
     * @param menuItems menuItems
     */
    public void updateData(ArrayList<LiveChatMenuModel> menuItems) {
        // Does nothing before onCreateView has found the list container or when no items are
        // given.
        if (menuItems != null
                && llMenuList != null) {
            // Clears the old rows first so repeated refreshes do not stack duplicate rows.
            llMenuList.removeAllViews();
            for (LiveChatMenuModel menuModel : menuItems) {
                String label = menuModel.getLabel();
                int value = menuModel.getIndex();
                int type = menuModel.getIndex();
                BaseTextView itemNav = (BaseTextView) UiUtils.inflate(getActivity(), R.layout.layout_chat_bot_list_textview);
                itemNav.setText(label);
                llMenuList.addView(itemNav);
                itemNav.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is read at tap time, so one set after the rows are drawn
                        // still receives taps.
                        if (onClickSelectMenu != null) {
                            onClickSelectMenu.onSelect(menuModel);
                        }
                    }
                });
            }
        }
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface OnSelectMenuListener {
        void onSelect(LiveChatMenuModel item);
    }

}
