/*
 * Contact screen with a suggestion form that is saved as a document in the Firestore "Suggestions"
 * collection, plus links that open the dialer, an email app and an SMS app. When the hosting
 * activity's intent carries a "Section" extra, the message box is prefilled with that section and
 * title, unless MainActivity.isContactusSelected is set. The views are bound in binding, and a
 * single click listener dispatches on view ID to the four actions.
 */
package com.Elretra.chive.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.Elretra.chive.Helper;
import com.Elretra.chive.R;
import com.Elretra.chive.activities.MainActivity;
import com.Elretra.chive.objects.ContactObject;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

public class contactus extends Fragment {
    View view;
    EditText name, email, msg;
    Button msgSubmit;
    TextView call, emailTV, sms;
    String mobile_no = "+91-5550100000";
    String email_address = "feedback@mail.example";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.contactus, container, false);
        binding();

        // The extras come from the activity's intent, not from fragment arguments.
        Intent intent = getActivity().getIntent();

        if (intent.getStringExtra("Section") != null) {
            if (!MainActivity.isContactusSelected) {

                // For example, Section "Arrays" and Title "Loops" give "Arrays - Loops : " plus a
                // newline. A missing Title is concatenated as "null".
                msg.setText(intent.getStringExtra("Section") + " - " + intent.getStringExtra("Title") + " : \n");
            }
        }
        return view;
    }

    void binding() {
        // Must run after the layout is inflated in onCreateView, since every lookup goes through
        // view.
        name = view.findViewById(R.id.contactName);
        email = view.findViewById(R.id.contactEmail);
        msg = view.findViewById(R.id.contactMsg);
        msgSubmit = view.findViewById(R.id.contactSubmitBtn);

        call = view.findViewById(R.id.contactsCall);
        emailTV = view.findViewById(R.id.contactsEmail);
        sms = view.findViewById(R.id.contactsMsg);

        // Setting Listeners
        msgSubmit.setOnClickListener(onClickListener);
        call.setOnClickListener(onClickListener);
        emailTV.setOnClickListener(onClickListener);
        sms.setOnClickListener(onClickListener);
    }

    /**
     * A field initialiser, so it already exists when binding attaches it. IDs not in the switch do
     * nothing.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.contactSubmitBtn:
                    postSuggestion();
                    break;
                case R.id.contactsCall:
                    openDialer();
                    break;
                case R.id.contactsEmail:
                    sendEmail();
                    break;
                case R.id.contactsMsg:
                    sendSMS();
                    break;
            }
        }
    };

    void openDialer() {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
        // call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + mobile_no));
        startActivity(intent);
    }

    void sendEmail() {
        // ACTION_SENDTO with a mailto URI narrows the chooser to email apps.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // Each part is percent-encoded, so spaces, commas and the newline in the body survive
        // inside the URI query.
        String uriText = "mailto:" + Uri.encode(email_address) + "?subject=" + Uri.encode("C Hive Suggestion") + "&body=" + Uri.encode("Hii Alex,\n    This is....");
        Uri uri = Uri.parse(uriText);
        intent.setData(uri);
        startActivity(Intent.createChooser(intent, "Choose an Email client :"));
    }

    void sendSMS() {
        Uri uri = Uri.parse("smsto:" + mobile_no);
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        // "sms_body" is the extra that messaging apps read as prefilled text.
        intent.putExtra("sms_body", "C Hive Suggestion - ");
        startActivity(intent);
    }

    void postSuggestion() {
        String userName, userEmail, message;
        userName = name.getText().toString().trim();
        userEmail = email.getText().toString().trim();
        message = msg.getText().toString().trim();


        // Checks run in order, and only the first failing check shows its toast.
        if (userName.equals("")) {
            Helper.showToast(getContext(), "Enter your name");
        } else if (userEmail.equals("")) {
            Helper.showToast(getContext(), "Enter your email address");
        } else if (message.equals("")) {
            Helper.showToast(getContext(), "Enter your suggestion...");
        } else if (userEmail.contains("@") && userEmail.contains(".")) {

            if (Helper.isNetworkAvailable(getContext())) {
                Helper.showProgressDialog(getContext());
                ContactObject object = new ContactObject(userName, userEmail, message);
                CollectionReference reference = FirebaseFirestore.getInstance().collection("Suggestions");
                reference.add(object).addOnCompleteListener(new OnCompleteListener<DocumentReference>() {
                    @Override
                    public void onComplete(@NonNull Task<DocumentReference> task) {
                        // The progress dialog is dismissed on both success and failure, because
                        // the complete listener fires for either outcome.
                        Helper.dismissProgressDialog();
                        if (task.isSuccessful()) {
                            Helper.showToast(getContext(), "Thanks for your suggestion...");
                            // Only the message is cleared on success, so name and email stay
                            // filled for another suggestion.
                            msg.setText("");
                        } else {
                            Helper.showToast(getContext(), "Failed to post your suggestion...");
                        }
                    }
                });
            } else {
                Helper.showToast(getContext(), "Check your network connection");
            }
        } else {
            Helper.showToast(getContext(), "Check your email address");
        }
    }
}
