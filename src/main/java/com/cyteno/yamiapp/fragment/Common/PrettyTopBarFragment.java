/*
 * A reusable title bar with a title, back button, title decorator, a right-hand text action and a
 * slot for a cart widget. onCreateView inflates and binds the views. The setters then fill them in
 * and attach click callbacks through Action. The back button pops this fragment manager's back
 * stack when it has entries, otherwise it finishes the host activity. The cart widget is a child
 * fragment added to or removed from its container on demand. The setters use the bound views
 * directly, so they may only be called once onCreateView has run.
 */
package com.cyteno.yamiapp.fragment.Common;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.fragment.AFCartViewFragment;

/**
 * A simple {@link Fragment} subclass.
 */
public class PrettyTopBarFragment extends Fragment {

    @BindView(R.id.bar_title_view)
    TextView mBarTitleView;

    @BindView(R.id.bar_back_action)
    ImageView mBackActionView;

    @BindView(R.id.bar_title_decorator)
    ImageView mBarTitleDecorator;

    @BindView(R.id.bar_next_action)
    TextView mNextActionView;

    AFCartViewFragment mCartView;

    /**
     * Tap callback. Each setter that takes one installs it as that view's click listener,
     * replacing any listener set earlier on the same view.
     */
    public interface Action {
        void handle();
    }

    public PrettyTopBarFragment() {
        // Required empty public constructor
    }

    public void setTitle(String title) {
        mBarTitleView.setText(title);
    }

    public void setTitle(int resource) {
        mBarTitleView.setText(resource);
    }

    /**
     * Unlike the plain setTitle overloads, this one forces the title visible and makes it
     * clickable. A null action only fails when the title is tapped, with a NullPointerException.
     */
    public void setTitle(String title, final Action action) {
        mBarTitleView.setVisibility(View.VISIBLE);
        mBarTitleView.setText(title);
        mBarTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                action.handle();
            }
        });
    }

    public TextView getTitleView() {
        return mBarTitleView;
    }

    /**
     * Forces the decorator visible whenever a drawable is set. It is never hidden again here.
     */
    public void setTitleDecorator(@DrawableRes int resource) {
        mBarTitleDecorator.setVisibility(View.VISIBLE);
        mBarTitleDecorator.setImageResource(resource);
    }

    public void setTitleDecorator(@DrawableRes int resource, final Action action) {
        mBarTitleDecorator.setVisibility(View.VISIBLE);
        mBarTitleDecorator.setImageResource(resource);
        mBarTitleDecorator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                action.handle();
            }
        });
    }

    /**
     * The next action is hidden in onCreateView, so it only appears once one of these overloads is
     * called.
     */
    public void setNextAction(String title, final Action action) {
        mNextActionView.setVisibility(View.VISIBLE);
        mNextActionView.setText(title);
        mNextActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                action.handle();
            }
        });
    }

    public void setNextAction(int resource, final Action action) {
        mNextActionView.setVisibility(View.VISIBLE);
        mNextActionView.setText(resource);
        mNextActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                action.handle();
            }
        });
    }

    /**
     * The cart fragment is created once and reused, so later calls add or remove the same
     * instance. true replaces whatever occupies bar_cart_fragment, and false removes it.
     */
    public void useCartAction(final boolean use) {
        FragmentManager fm = getChildFragmentManager();
        if(mCartView == null) {
            mCartView = new AFCartViewFragment();
        }

        if(use == true) {
            fm.beginTransaction().replace(R.id.bar_cart_fragment, mCartView).commit();
        }
        else {// remove
            fm.beginTransaction().remove(mCartView).commit();
        }

        // The style and badge update is posted to run later on the current thread's looper,
        // because the commit above is not executed synchronously and the cart view may not exist
        // yet.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if(use == true) {
                    mCartView.setIconStyle(1);
                    mCartView.updateBadgeCount();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.layout_common_title_bar, container, false);
        // Binding must come before the next line, which uses a bound field.
        ButterKnife.bind(this, view);
        mNextActionView.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each attach starts with the cart slot cleared. Callers turn it on with
        // useCartAction(true).
        useCartAction(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mBackActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With back-stack entries, back only pops one entry. With none, it closes the
                // whole activity.
                if(PrettyTopBarFragment.this.getFragmentManager().getBackStackEntryCount() > 0) PrettyTopBarFragment.this.getFragmentManager().popBackStack();
                else {
                    PrettyTopBarFragment.this.getActivity().finish();
                }
            }
        });
    }
}
