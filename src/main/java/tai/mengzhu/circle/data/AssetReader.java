/*
 * Reads a text asset through the App instance's AssetManager and returns its lines joined with no
 * separator; on any exception the trace is printed and whatever was read up to then is returned,
 * possibly an empty string.
 */
package tai.mengzhu.circle.data;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import tai.mengzhu.circle.App;

public class AssetReader {
    public static String readAssetAsString(String filename) {
        StringBuffer txt = new StringBuffer();
        String line;
        try (InputStreamReader reader=new InputStreamReader(App.getInstance().getAssets().open(filename));
             BufferedReader in = new BufferedReader(reader)) {

            while ((line = in.readLine()) != null) {
                // readLine strips line terminators, so an asset holding "a\nb" comes back as "ab".
                txt.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return txt.toString();
    }


}
