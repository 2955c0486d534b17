/*
 * Supplies the category spinner with rows that pair each category name with an icon. Both the
 * closed spinner and its drop-down list go through getCustomView. That method inflates a row
 * layout, writes the name taken from the categories array at the given position, and asks getIcon
 * for a drawable chosen by exact string match.
 */
package cysario.tools.masterconverter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CategoryAdapter extends ArrayAdapter<String>{
    Activity activity;
    String[] categories;
    
    public CategoryAdapter(Activity activity, int txtViewResourceId, String[] categories) {
        super(activity, txtViewResourceId, categories);
        this.activity = activity;
        this.categories = categories;
    }

    /**
     * Builds drop-down rows with the same method as the closed view, so both show the icon and the
     * text.
     */
    @Override
    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
         return getCustomView(position, cnvtView, prnt);
    }
    
    @Override
    public View getView(int pos, View cnvtView, ViewGroup prnt) {
         return getCustomView(pos, cnvtView, prnt);
    }

    /**
     * Inflates a new row on every call and never reuses convertView. The position indexes the
     * categories array directly, so it must be within that array.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View mySpinner = inflater.inflate(R.layout.category_spinner_child, parent, false);
        
        String category = categories[position];
        TextView tvCategory = (TextView) mySpinner.findViewById(R.id.tvCategory);
        tvCategory.setText(category);
        
        ImageView icon = (ImageView) mySpinner.findViewById(R.id.ivCategoryIcon);
        icon.setImageDrawable(getIcon(category));
        
        return mySpinner;
    }

    /**
     * Starts from the launcher icon as a fallback, so any name other than the seven listed keeps
     * that default. Matching is case-sensitive, so "area" would not match "Area".
     */
    private Drawable getIcon(String category) {
        Drawable icon = activity.getResources().getDrawable(R.drawable.ic_launcher);
        
        if (category.equals("Area")) {
            icon = activity.getResources().getDrawable(R.drawable.icon_area);
        } else if (category.equals("Currency")) {
            icon = activity.getResources().getDrawable(R.drawable.icon_currency);
        } else if (category.equals("Length")) {
            icon = activity.getResources().getDrawable(R.drawable.icon_length);
        } else if (category.equals("Speed")) {
            icon = activity.getResources().getDrawable(R.drawable.icon_speed);
        } else if (category.equals("Temperature")) {
            icon = activity.getResources().getDrawable(R.drawable.icon_temp);
        } else if (category.equals("Volume")) {
            icon = activity.getResources().getDrawable(R.drawable.icon_volume);
        } else if (category.equals("Weight")) {
            icon = activity.getResources().getDrawable(R.drawable.icon_weight);
        }
        
        return icon;
    }
}
