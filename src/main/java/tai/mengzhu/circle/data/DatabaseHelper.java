/*
 * Reads rows from the SQLite file data.db bundled in the app's assets. openDatabase copies the
 * asset to the app's database path on first use and opens that file. Each static query opens its
 * own connection through it, maps every cursor row into a new DataModel, then closes the cursor
 * and the database before returning the list. Nothing is kept between calls, so each query pays
 * for its own open and close.
 */
package tai.mengzhu.circle.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.DataModel;

public class DatabaseHelper {

    public static List<DataModel> queryAllModels() {
        SQLiteDatabase db = new DatabaseHelper().openDatabase(App.getInstance());
        // At most 500 rows are read from datamodel; miaoshu fills des and img fills image.
        Cursor cursor = db.rawQuery("select * from datamodel limit 500", null);
        List<DataModel> models = new ArrayList<>();
        // moveToFirst is false on an empty result, which leaves the returned list empty instead of
        // reading a row that does not exist.
        if (cursor.moveToFirst()) {
            do {
                int title_column = cursor.getColumnIndex("title");
                int miaoshu_column = cursor.getColumnIndex("miaoshu");
                int img_column = cursor.getColumnIndex("img");
                int content_column = cursor.getColumnIndex("content");
                DataModel dataModel = new DataModel();
                dataModel.title = (cursor.getString(title_column));
                dataModel.des = (cursor.getString(miaoshu_column));
                dataModel.image = (cursor.getString(img_column));
                dataModel.content = (cursor.getString(content_column));
                models.add(dataModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return models;
    }
    public static List<DataModel> queryModelsByTag(String tag) {
        SQLiteDatabase db = new DatabaseHelper().openDatabase(App.getInstance());
        // The tag is bound as a parameter and wrapped in %, so it matches anywhere inside tags:
        // tag "cat" becomes "%cat%". A % or _ within the tag still acts as a LIKE wildcard.
        Cursor cursor = db.rawQuery("select * from staticmodel where tags like ?", new String[]{"%" + tag + "%"});
        List<DataModel> models = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                // Here tags fills title, bigpicture fills path, smallpicture fills image and type2
                // fills types.
                int title_column = cursor.getColumnIndex("tags");
                int path_column = cursor.getColumnIndex("bigpicture");
                int img_column = cursor.getColumnIndex("smallpicture");
                int types_column = cursor.getColumnIndex("type2");
                DataModel dataModel = new DataModel();
                dataModel.title = (cursor.getString(title_column));
                dataModel.path = (cursor.getString(path_column));
                dataModel.image = (cursor.getString(img_column));
                dataModel.types = (cursor.getString(types_column));
                models.add(dataModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return models;
    }


    // 打开数据库，不存在时先从 assets 复制 data.db
    public SQLiteDatabase openDatabase(Context context) {
        String databaseFilename = context.getDatabasePath("data.db").getPath();
        File databasePath = new File(databaseFilename);
        // An existing file is opened as it is, so the asset is copied only when no database file
        // exists yet.
        if (databasePath.exists()) {
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(databasePath, null);
        }
        String pathStr = databasePath.getParent();
        File path = new File(pathStr);
        Log.i("test", "pathStr=" + path);
        // mkdir creates only the last directory and returns false if it already exists; either
        // result is only logged and the copy goes ahead.
        boolean isCreateFileSuccess = path.mkdir();
        if (isCreateFileSuccess) {
            Log.i("test", "创建成功");
        } else
            Log.i("test", "创建失败");
        try (InputStream is = context.getAssets().open("data.db");
             FileOutputStream fos = new FileOutputStream(databasePath)) {
            Log.i("test", is + "");
            byte[] buffer = new byte[1024];
            int count = 0;
            while ((count = is.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // A failed copy yields null instead of a database, and its partial file is removed.
            databasePath.delete();
            return null;
        }
        // After a successful copy the file exists, so this second call takes the exists branch and
        // returns at once.
        return openDatabase(context);
    }

}
