/*
 * Reads the country from the stored current-country setting when the screen is created, shows it,
 * and stamps it onto the address. The state is typed into a dialog and kept in a TextView rather
 * than an EditText. save collects trimmed field values into an Address, checks the required ones
 * and passes it to AddressManagerInteractor. It sets RESULT_OK and finishes only when the call
 * succeeds, and AddressListActivity reloads on that result.
 */
package com.cyteno.yamiapp.account.address;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.BrireNo.Activity.AFActivity;
import com.google.gson.JsonObject;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.baseenum.CountryType;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.service.store.ConstantSet;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.address.bean.Address;
import com.cyteno.yamiapp.databinding.ActivityAddressCreateNewBinding;

/**
 * Form for a new address in the current country: name, street lines, city, state, zip code,
 * phone, e-mail and the default flag. Save creates it and returns RESULT_OK.
 */
public class AddressCreateNewActivity extends AFActivity {

    private ActivityAddressCreateNewBinding binding;
    private String country;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddressCreateNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        // Uses CountryType.defaultCountry() when nothing is stored, then upper-cases the value, so
        // a stored "us" shows and is saved as "US".
        country = Y.Store.load(ConstantSet.currentCountry, CountryType.defaultCountry()).toUpperCase();
        binding.tvNewAddressCountry.setText(country);
        binding.llStateSelect.setOnClickListener(v -> askState());
        binding.btnAddressSave.setOnClickListener(v -> save());
    }

    /**
     * The dialog opens filled with the current state. Cancel leaves it unchanged; OK writes the
     * trimmed input back, so an empty input clears the state.
     */
    private void askState() {
        final EditText input = new EditText(this);
        input.setSingleLine(true);
        input.setText(binding.tvAddressState.getText());
        new AlertDialog.Builder(this)
                .setView(input)
                .setNegativeButton(R.string.btn_cancel, null)
                .setPositiveButton(R.string.btn_ok, (d, w) -> binding.tvAddressState.setText(input.getText().toString().trim()))
                .show();
    }

    /**
     * Trimming here means a field holding only spaces counts as empty in the check in save.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    private void save() {
        Address address = new Address();
        address.setFirstname(text(binding.etAddressFirstName));
        address.setLastname(text(binding.etAddressLastName));
        address.setAddress1(text(binding.etAddressAddress1));
        address.setAddress2(text(binding.etAddressAddress2));
        address.setCity(text(binding.etAddressCity));
        address.setZipcode(text(binding.etAddressZipcode));
        address.setPhone(text(binding.etAddressPhone));
        address.setEmail(text(binding.etAddressEmail));
        address.setState(binding.tvAddressState.getText().toString().trim());
        address.setCountry(country);
        // 1 when the default switch is on, 0 when it is off.
        address.setIs_primary(binding.swDefaultAddress.isChecked() ? 1 : 0);
        if (TextUtils.isEmpty(address.getFirstname()) || TextUtils.isEmpty(address.getAddress1())
                || TextUtils.isEmpty(address.getCity()) || TextUtils.isEmpty(address.getZipcode())
                || TextUtils.isEmpty(address.getPhone())) {
            AFToastView.make(false, getString(R.string.something_wrong));
            return;
        }
        AddressManagerInteractor.getInstance().newAddress(address, this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject result) {
                // RESULT_OK is the signal the list screen waits for before fetching the addresses
                // again.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void handleFailure(String message) {
                // On failure the form stays open with what the user typed, and the server's
                // message is shown.
                AFToastView.make(false, message);
            }
        });
    }
}
