/*
 * Abstract binding for a community page layout. The constructor keeps five of the passed views as
 * public fields: the image, two recycler lists, the description and the name. It drops the
 * guidelines, the progress bar and the two heading text views. Subclasses hold the page data and
 * two adapter configs in protected fields, and they must implement the three setters that fill
 * them.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrebex.data.model.response.CommunityPageModel;
import com.cyrebex.main.adapter.AdapterConfig;
import com.google.android.material.textview.MaterialTextView;

public abstract class CommunityPageBinding extends ViewDataBinding {

    public final ImageView image;
    public final RecyclerView facilitiesList;
    public final RecyclerView managementList;
    public final MaterialTextView description;
    public final MaterialTextView name;

    protected CommunityPageModel.Data data;

    protected AdapterConfig facilitiesAdapter;

    protected AdapterConfig managementAdapter;

    /**
     * Views are assigned by parameter position, for example rvFacilitiesList to facilitiesList and
     * tvName to name, so a subclass that passes arguments in the wrong order binds the wrong views
     * without any error.
     */
    protected CommunityPageBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideLineMiddleEnd, Guideline guideLineMiddleStart, ImageView image, ProgressBar progress, RecyclerView rvFacilitiesList, RecyclerView rvManagementList, MaterialTextView tvDescription, MaterialTextView tvName, MaterialTextView tvFacilities, MaterialTextView tvManagementTeam) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.facilitiesList = rvFacilitiesList;
        this.managementList = rvManagementList;
        this.description = tvDescription;
        this.name = tvName;
    }

    public abstract void setFacilitiesAdapter(AdapterConfig facilitiesAdapter);

    public abstract void setData(CommunityPageModel.Data data);

    public abstract void setManagementAdapter(AdapterConfig managementAdapter);
}
