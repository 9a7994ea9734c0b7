/*
 * Stand-in for the image picker library's gallery screen (see GalleryBuilder): lists the image
 * files in the device's pictures folder, lets the user tick up to EXTRA_LIMIT of them, and on
 * "Done" returns their absolute paths as the String[] extra "images".
 */
package media.picker.gallery.builder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class GalleryActivity extends Activity {
    static final String EXTRA_LIMIT = "limit";
    private static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "webp", "gif", "bmp");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int limit = getIntent().getIntExtra(EXTRA_LIMIT, 1);
        final List<File> images = imagesIn(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        List<String> names = new ArrayList<>();
        for (File image : images) {
            names.add(image.getName());
        }

        final ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // a tick past the limit is taken back
            if (list.getCheckedItemCount() > limit) {
                list.setItemChecked(position, false);
            }
        });
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> {
            ArrayList<String> paths = new ArrayList<>();
            SparseBooleanArray checked = list.getCheckedItemPositions();
            for (int i = 0; i < images.size(); i++) {
                if (checked.get(i)) {
                    paths.add(images.get(i).getAbsolutePath());
                }
            }
            setResult(RESULT_OK, new Intent().putExtra("images", paths.toArray(new String[0])));
            finish();
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(done);
        setContentView(root);
    }

    private static List<File> imagesIn(File folder) {
        List<File> images = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName();
                String type = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
                if (file.isFile() && IMAGE_TYPES.contains(type)) {
                    images.add(file);
                }
            }
        }
        return images;
    }
}
