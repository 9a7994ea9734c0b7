/*
 * Supplies the five onboarding pages to a ViewPager. Each page is inflated from row_onboard and
 * filled with an illustration, title, description and logo, all taken from four parallel arrays at
 * the same position. Titles and descriptions are resolved from string resources once in the
 * constructor, but getCount follows only imageIds, so all four arrays must keep the same length
 * and order. instantiateItem adds each page to the pager and destroyItem removes it again.
 */
package com.cyrebex.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.cyrebex.R;

public class OnboardingAdapter extends PagerAdapter {
    /**
     * Page illustrations. Their count is the page count the pager sees, so if this array grows
     * longer than titles, descriptions or icons, instantiateItem throws
     * ArrayIndexOutOfBoundsException at the extra positions.
     */
    private final int[] imageIds = new int[]{
            R.drawable.ic_intro_1_c,
            R.drawable.ic_intro_2_c,
            R.drawable.ic_intro_3_c,
            R.drawable.ic_intro_4_c,
            R.drawable.ic_intro_5_c
    };


    private Context context;

    private String[] titles;
    private String[] descriptions;

    private Integer[] icons;


    /**
     * The strings are looked up here, so the page text reflects the configuration at construction
     * time, not at display time.
     */
    public OnboardingAdapter(Context context) {
        this.context = context;

        titles = new String[]
                {
                        context.getString(R.string.board_1_title),
                        context.getString(R.string.board_2_title),
                        context.getString(R.string.board_3_title),
                        context.getString(R.string.board_4_title),
                        context.getString(R.string.board_5_title)
                };

        descriptions = new String[]
                {
                        context.getString(R.string.board_1),
                        context.getString(R.string.board_2),
                        context.getString(R.string.board_3),
                        context.getString(R.string.board_4),
                        context.getString(R.string.board_5)
                };


        icons = new Integer[]
                {
                        R.drawable.liv,
                        R.drawable.mai_dubai,
                        R.drawable.ic_aster_hospital,
                        R.drawable.ic_holidaysb2b,
                        R.drawable.ic_black_ato
                };

    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        // Undoes the addView made in instantiateItem; the object passed in is the view returned
        // there.
        collection.removeView((View) view);

    }

    @Override
    public int getCount() {
        return imageIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        // attachToRoot is false so the view can be added explicitly below. The view itself is
        // returned as the page key, which isViewFromObject compares by identity.
        View view = LayoutInflater.from(context).inflate(R.layout.row_onboard, collection, false);

        if (view == null) {
            throw new NullPointerException();
        }

        ImageView ivImage = view.findViewById(R.id.iv_image);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvDesc = view.findViewById(R.id.tv_description);

        ImageView ivCompany = view.findViewById(R.id.iv_company);

        // For example, position 0 shows ic_intro_1_c, board_1_title, board_1 and the liv logo.
        ivImage.setImageResource(imageIds[position]);
        tvTitle.setText(this.titles[position]);
        tvDesc.setText(this.descriptions[position]);

        ivCompany.setImageResource(this.icons[position]);

        collection.addView(view);

        return view;
    }
}
