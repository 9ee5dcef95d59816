/*
 * Loads encrypted JSON assets and turns them into model objects. readAsset reads "<name>.json"
 * from the app assets into a string. loadDataItem and loadTestData each pair that text with two
 * strings from the native getData, build a StringCipher with a new 16-byte array, decrypt, and map
 * the result with JsonMapper. loadDataItem keeps its result in the shared dataItem field, while
 * loadTestData returns its TestData to the caller. A decryption failure is printed and leaves null
 * as the text handed to the mapper.
 */
package vt.android.flearn.controller;

import android.content.Context;

import crypto.StringCipher;

import java.io.IOException;
import java.io.InputStream;

import json.JsonMapper;

import vt.android.flearn.model.DataItem;
import vt.android.flearn.model.TestData;

public class LocalQuestionController {

    public static LocalQuestionController instance;
    public DataItem dataItem;

    /**
     * Lazily creates the shared controller on the first call; later calls return the stored
     * instance.
     */
    public static LocalQuestionController getInstance() {
        if (instance == null) {
            synchronized (LocalQuestionController.class) {
                instance = new LocalQuestionController();
            }
        }
        return instance;
    }

    /**
     * Appends ".json" to assetName, so "data" opens data.json. Reads as many bytes as available()
     * reports in one read call, decodes them as UTF-8, and returns null if opening or reading
     * throws.
     */
    public static String readAsset(Context context, String assetName) {
        try {
            InputStream is = context.getAssets().open(assetName + ".json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    // Returns the key material for the encrypted assets.
    private native String[] getData();

    public final void loadDataItem(Context context) {
        String jsonData = readAsset(context, "data");
        // The first two entries become the cipher's arguments, so the returned array must hold at
        // least two elements.
        String[] result = getData();
        StringCipher decryptEngine = StringCipher.create(result[0], result[1],
                new byte[16]);
        JsonMapper gson = new JsonMapper();
        String decrypted;
        try {
            decrypted = decryptEngine.decrypt(jsonData);
        } catch (Exception e) {
            e.printStackTrace();
            decrypted = null;
        }
        dataItem = (DataItem) gson.fromJson(DataItem.class, decrypted);
    }

    /**
     * Same decryption path as loadDataItem, but the asset name comes from the caller and the
     * parsed TestData is returned rather than stored.
     */
    public final TestData loadTestData(Context context, String key) throws IOException {
        String jsonData = readAsset(context, key);
        String[] result = getData();
        StringCipher decryptEngine = StringCipher.create(result[0], result[1],
                new byte[16]);
        String decrypted;
        try {
            decrypted = decryptEngine.decrypt(jsonData);
        } catch (Exception e) {
            e.printStackTrace();
            decrypted = null;
        }
        JsonMapper gson = new JsonMapper();
        TestData res = (TestData) gson.fromJson(TestData.class, decrypted);
        return res;
    }
}
