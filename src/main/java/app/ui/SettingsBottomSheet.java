/*
 * Settings sheet whose rows are all handled by its own onClick. onCreateView reads "sound_on" and
 * "rc_view_type" from the default shared preferences and labels the sound and view-type rows with
 * the action a tap would take. It then wires five rows to this fragment. onClick switches on the
 * row id, either writes the preference change with commit() or starts an activity, and then closes
 * the sheet.
 */
package app.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import vt.android.flearn.R;
import vt.android.flearn.activities.MainActivity;
import vt.android.flearn.activities.MarketActivity;

/**
 * Bottom sheet with market, view type, sound, share and feedback rows. Every click acts on the
 * MainActivity reached through host.activity, so host must be set before the sheet is shown.
 */
public class SettingsBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener{
    /**
     * Must be assigned by whoever creates the sheet. Each of the five row cases casts
     * host.activity, so a null host fails on the first tap.
     */
    public SheetHost host;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.bottom_sheet_layout, container, false);
        // Labels show the opposite of the stored state. With "sound_on" false or unset, the row
        // offers "sound on"; with it true, the row offers "sound off".
        if (!PreferenceManager.getDefaultSharedPreferences(inflater.getContext()).getBoolean("sound_on", false)){
            ((ImageView)rootView.findViewById(R.id.sound_on_icon)).setImageDrawable(inflater.getContext().getResources().getDrawable(R.drawable.ic_action_sound_on));
            ((TextView)rootView.findViewById(R.id.sound_on_text)).setText(R.string.sound_on);
        } else {
            ((ImageView)rootView.findViewById(R.id.sound_on_icon)).setImageDrawable(inflater.getContext().getResources().getDrawable(R.drawable.ic_action_sound_off));
            ((TextView)rootView.findViewById(R.id.sound_on_text)).setText(R.string.sound_off);
        }

        // The same rule applies to layout. "rc_view_type" false or unset offers grid view and true
        // offers list view, matching the useGrid value that onClick writes.
        if (!PreferenceManager.getDefaultSharedPreferences(inflater.getContext()).getBoolean("rc_view_type", false)){
            ((ImageView)rootView.findViewById(R.id.icon_view_type)).setImageDrawable(inflater.getContext().getResources().getDrawable(R.drawable.ic_action_grid_view));
            ((TextView)rootView.findViewById(R.id.txt_view_type)).setText(R.string.grid_view);
        } else {
            ((ImageView)rootView.findViewById(R.id.icon_view_type)).setImageDrawable(inflater.getContext().getResources().getDrawable(R.drawable.ic_action_list_view));
            ((TextView)rootView.findViewById(R.id.txt_view_type)).setText(R.string.list_view);
        }

        // All five rows share this fragment as their listener, so onClick tells them apart only by
        // view id.
        rootView.findViewById(R.id.ll_market).setOnClickListener(this);
        rootView.findViewById(R.id.ll_view_type).setOnClickListener(this);
        rootView.findViewById(R.id.ll_sound).setOnClickListener(this);
        rootView.findViewById(R.id.ll_share).setOnClickListener(this);
        rootView.findViewById(R.id.ll_feedback).setOnClickListener(this);
        return rootView;
    }
    
    @Override
    public void onClick(View view)
    {
        switch (view.getId()){
            case R.id.ll_market : {
                MainActivity activity = (MainActivity) host.activity;
                Intent intent = new Intent(activity, MarketActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP reuses a MarketActivity already in the task and removes
                // the activities above it, rather than stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                break;
            }
            case R.id.ll_view_type : {
                MainActivity activity = (MainActivity) host.activity;
                // Flips useGrid and keeps the new value. For example, false becomes true, true is
                // stored under "rc_view_type", and the next sheet offers list view.
                boolean isGridView = activity.useGrid ^= true;
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                editor.putBoolean("rc_view_type", isGridView);
                editor.commit();
                // The layout manager is rebuilt and set before notifyDataSetChanged so the items
                // rebind under the new layout: two columns for grid, a vertical list otherwise.
                activity.layoutManager = activity.useGrid ? new GridLayoutManager(2) : new LinearLayoutManager(RecyclerView.VERTICAL);
                activity.recyclerView.setLayoutManager(activity.layoutManager);
                activity.adapter.notifyDataSetChanged();
                break;
            }
            case R.id.ll_sound : {
                MainActivity activity = (MainActivity) host.activity;
                // Sound has no activity field to flip, so the stored value is read and inverted.
                // An unset key reads as false and becomes true on the first tap.
                boolean soundOn = !PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("sound_on", false);
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                editor.putBoolean("sound_on", soundOn);
                editor.commit();
                break;
            }
            case R.id.ll_share : {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "I suggest this app for you : https://share.example/app");
                intent.setType("text/plain");
                ((MainActivity) host.activity).startActivity(intent);
                break;
            }
            case R.id.ll_feedback : {
                MainActivity activity = (MainActivity) host.activity;
                Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
                // The mailto selector limits the candidates to apps that handle email, while
                // emailIntent carries the recipient, a subject taken from the app name, and the
                // body.
                selectorIntent.setData(Uri.parse("mailto:"));
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Hi");
                emailIntent.setSelector(selectorIntent);
                // If startActivity throws ActivityNotFoundException, a short toast is shown
                // instead of the exception propagating.
                try {
                    activity.startActivity(Intent.createChooser(emailIntent, activity.getResources().getString(R.string.feedback)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "Error occur!!!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default :
                
        }
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog sheetDialog = (BottomSheetDialog)dialog;
            if (sheetDialog.behavior == null) {
                sheetDialog.getBehavior();
            }
            boolean isListView = sheetDialog.behavior.b0;
        }
        // Every click, whether or not it matched a case, ends here and closes the sheet.
        dismissInternal(false, false);
    }
}
