/*
 * Settings screen with two seek bars for the Arabic and French text sizes. Each change is saved at
 * once in the default SharedPreferences. The two public key constants are the ones SearchActivity
 * reads, and both screens fall back to 14 when nothing has been saved. Each bar is first set to
 * the stored value, then given a listener that updates its label and writes the new value.
 */
package com.dranonor.collectionsdehadiths.view;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dranonor.collectionsdehadiths.R;

public class SettingActivity extends AppCompatActivity{
    /**
     * SearchActivity reads these keys, so changing a key string would leave sizes already saved
     * under the old key unread.
     */
    public static String KEY_TAILLE_TEXTE_ARABE = "KEY_TAILLE_TEXTE_ARABE";
    public static String KEY_TAILLE_TEXTE_FRANCAIS = "KEY_TAILLE_TEXTE_FRANCAIS";

    private SeekBar seekBarArabe;
    private TextView textViewArabe;

    private SeekBar seekBarFrancais;
    private TextView textViewFrancais;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // arabic text size
        seekBarArabe = findViewById(R.id.seekBarTexteArabe);
        textViewArabe = findViewById(R.id.textViewTailleArabe);
        // french text size
        seekBarFrancais = findViewById(R.id.seekBarTexteFrancais);
        textViewFrancais = findViewById(R.id.textViewTailleFrancais);

        // The range is 10 to 50 on Android 8.0 (API 26) and above, where setMin exists. On older
        // versions the bar starts at 0, so a size of 0 can be saved.
        seekBarArabe.setMax(50);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            seekBarArabe.setMin(10);
        }
        seekBarFrancais.setMax(50);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            seekBarFrancais.setMin(10);
        }

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        Integer taille_texte_arabe = sharedPref.getInt(KEY_TAILLE_TEXTE_ARABE, 14);
        // The progress is set before the listener is attached, so this starting value is not
        // written back to the preferences.
        seekBarArabe.setProgress(taille_texte_arabe);
        textViewArabe.setText("" + taille_texte_arabe);

        Integer taille_texte_francais = sharedPref.getInt(KEY_TAILLE_TEXTE_FRANCAIS, 14);
        seekBarFrancais.setProgress(taille_texte_francais);
        textViewFrancais.setText("" + taille_texte_francais);

        seekBarArabe.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progress = 0;
            @Override
            public void onProgressChanged(SeekBar seek, int progressValue, boolean fromUser) {
                // Runs for user drags and for changes made in code alike, since fromUser is not
                // checked.
                progress = progressValue;
                textViewArabe.setText("" + progress);
                SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                //Write the value you want to save
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putInt(KEY_TAILLE_TEXTE_ARABE, progress);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so a read made right after already sees the new size.
                editor.apply();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        seekBarFrancais.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progress = 0;
            @Override
            public void onProgressChanged(SeekBar seek, int progressValue, boolean fromUser) {
                // Same flow as the Arabic bar, with the French key and label.
                progress = progressValue;
                textViewFrancais.setText("" + progress);

                SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                //Write the value you want to save
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putInt(KEY_TAILLE_TEXTE_FRANCAIS, progress);
                editor.apply();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
}
