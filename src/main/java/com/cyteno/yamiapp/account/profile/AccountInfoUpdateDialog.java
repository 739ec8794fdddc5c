/*
 * Builds a vertical form of two single-line fields, first name above last name, and fills them. It
 * wraps the form in an alert dialog with cancel and save buttons, all inside the constructor. Save
 * reads the fields when clicked, so it sends whatever setName or the user last put there. The
 * listener is read only when the server answers, so it can be set after construction.
 */
package com.cyteno.yamiapp.account.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.yamiapp.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Dialog to edit the account's first and last name; it opens when built. Save sends both names
 * through updateUserwithPoints and, on success, tells the NameUpdateListner. from names the entry
 * point (user_main, user_profile, user_profile_right_arrow).
 */
public class AccountInfoUpdateDialog {

    public interface NameUpdateListner {
        void updateSuccess();
    }

    private final Activity activity;
    private final EditText firstNameView;
    private final EditText lastNameView;
    private NameUpdateListner nameUpdateListner;

    public AccountInfoUpdateDialog(Activity activity, String from, String firstName, String lastName) {
        this.activity = activity;
        // 16 dp converted to pixels, for example 48 px at density 3. The bottom edge gets no
        // padding.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        form.setPadding(padding, padding, padding, 0);
        firstNameView = new EditText(activity);
        firstNameView.setSingleLine(true);
        lastNameView = new EditText(activity);
        lastNameView.setSingleLine(true);
        form.addView(firstNameView);
        form.addView(lastNameView);
        // Both fields must exist before this call, because setName writes into them.
        setName(firstName, lastName);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(form)
                .setNegativeButton(R.string.btn_cancel, null)
                .setPositiveButton(R.string.save, (d, which) -> save())
                .create();
        dialog.show();
    }

    public void setNameUpdateListner(NameUpdateListner listener) {
        this.nameUpdateListner = listener;
    }

    /** Shows fresher names while the dialog is open. */
    public void setName(String firstName, String lastName) {
        // A null name shows as an empty field rather than failing.
        firstNameView.setText(firstName == null ? "" : firstName);
        lastNameView.setText(lastName == null ? "" : lastName);
    }

    private void save() {
        String firstName = firstNameView.getText().toString().trim();
        String lastName = lastNameView.getText().toString().trim();
        // Nothing is sent only when both trimmed names are empty. If just one is empty it is still
        // sent as an empty string: first "Ann" and last "  " send lastname "".
        if (TextUtils.isEmpty(firstName) && TextUtils.isEmpty(lastName)) {
            return;
        }
        Map<String, Object> userDetails = new HashMap<>();
        userDetails.put("firstname", firstName);
        userDetails.put("lastname", lastName);
        // The request is tied to the activity's lifecycle when the activity provides one;
        // otherwise the interactor gets null.
        LifecycleProvider provider = activity instanceof LifecycleProvider ? (LifecycleProvider) activity : null;
        AccountSettingInteractor.getInstance().updateUserwithPoints(userDetails, provider, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject result) {
                // The listener is optional; without one, a successful save ends quietly.
                if (nameUpdateListner != null) {
                    nameUpdateListner.updateSuccess();
                }
            }

            @Override
            public void handleFailure(String message) {
                // On failure the server's message is shown as a toast, and no listener is called.
                AFToastView.make(false, message);
            }
        });
    }
}
