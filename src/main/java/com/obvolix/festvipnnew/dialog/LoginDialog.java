/*
 * Shows a title-less dialog where the user enters a host URL and carrier ID for the VPN
 * connection. onViewCreated prefills both fields from the app's shared preferences. The login
 * button falls back to fixed defaults for empty fields and hands the values to the host activity
 * through LoginListener. The activity is picked up as the listener when the fragment attaches and
 * released when it detaches.
 */
package com.obvolix.festvipnnew.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eytmyvpn.eytsuper.R;
import com.obvolix.festvipnnew.localAd.sdkData.AppController;

import app.vpn.core.AppConfig;

public class LoginDialog extends DialogFragment {

	/**
	 * The host activity implements this: connect receives the entered values, then onLoginFinished
	 * is called, both from onLoginBtnClick.
	 */
	public interface LoginListener {
		void connect(String hostUrl, String carrierId);
		void onLoginFinished();
	}

	private LoginListener loginListener;
	
	public static LoginDialog newInstance() {

        Bundle args = new Bundle();

        LoginDialog fragment = new LoginDialog();
        fragment.setArguments(args);
        return fragment;
	}

    @BindView(R.id.host_url_ed)
    public EditText hostUrlEditText;

    @BindView(R.id.carrier_id_ed)
	public EditText carrierIdEditText;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set only when the activity implements LoginListener; otherwise the field stays null.
        if (context instanceof LoginListener) {
        	loginListener = (LoginListener) context;
        }
    }

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// Window features must be requested before content is added, so this is done here, before
		// the view from onCreateView is installed.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		return dialog;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		return inflater.inflate(R.layout.dialog_login, container);
	}

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the activity reference so the listener does not outlive the attachment.
        loginListener = null;
    }

    @OnClick(R.id.btn_login)
	public void onLoginBtnClick(View v) {
    	String hostUrlValue = hostUrlEditText.getText().toString();
    	// An empty field falls back to the same default that onViewCreated prefills, so clearing
    	// the field behaves like keeping the stored default.
    	if (hostUrlValue.equals("")) {
    		// set default value
    		hostUrlValue = "https://vpn-backend.example";
    	}

		String carrierIdValue = carrierIdEditText.getText().toString();
    	if (carrierIdValue.equals("")) {
    		// set default value
    		carrierIdValue = "YOUR_CARRIER_ID";
    	}
    	
    	// connect is called first, then onLoginFinished, and the dialog is dismissed only after
    	// both return.
    	loginListener.connect(hostUrlValue, carrierIdValue);
    	loginListener.onLoginFinished();
    	dismiss();
	}

	
    @Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Fills the @BindView fields; they are null until this runs, so it must come before the
		// setText calls below.
		ButterKnife.bind(this, view);

		// The cast requires the application class to be AppController.
		AppController app = (AppController) getActivity().getApplication();
		SharedPreferences prefs = app.getPreferences();
		String hostValue = prefs.getString(AppConfig.STORED_HOST_KEY, "https://vpn-backend.example");
		hostUrlEditText.setText(hostValue);
		String carrierValue = prefs.getString(AppConfig.CARRIER_ID_KEY, "YOUR_CARRIER_ID");
		carrierIdEditText.setText(carrierValue);

		hostUrlEditText.requestFocus();
		// Together with the focus request above, this makes the keyboard show as soon as the
		// dialog appears.
		getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
	}

}
