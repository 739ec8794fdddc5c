/*
 * Declares an empty fragment with only a required public no-argument constructor.
 */
package com.cyteno.yamiapp.fragment.Account;

import androidx.fragment.app.Fragment;

public class A2_1_OrderHistoryFragment extends Fragment {
    public A2_1_OrderHistoryFragment() {
        // Required empty public constructor
    }
}
