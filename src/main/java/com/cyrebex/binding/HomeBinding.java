/*
 * Abstract binding for a home screen. It keeps seven recycler lists, a nested scroll view, a
 * swipe-refresh layout and nine text views as public fields, and the constructor discards the
 * guidelines, progress bar and divider view. Subclasses hold a HomeFragVM in topAdapter and seven
 * AdapterConfig fields. They must also implement seven setters, one each for post, company, topic,
 * discount, review, trade and event items.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrebex.main.adapter.AdapterConfig;
import com.cyrebex.main.home.model.HomeFragVM;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeBinding extends ViewDataBinding {

    public final RecyclerView recyclerOne;
    public final RecyclerView recyclerTwo;
    public final RecyclerView recyclerThree;

    public final RecyclerView recyclerFour;

    public final RecyclerView recyclerFive;
    public final RecyclerView recyclerSix;
    public final RecyclerView recyclerSeven;
    public final NestedScrollView scrollView;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView seeAllText;
    public final MaterialTextView emptyText;
    public final MaterialTextView loadingText;
    public final MaterialTextView errorText;
    public final MaterialTextView footerText;
    public final MaterialTextView statusText;
    public final MaterialTextView countText;

    protected HomeFragVM topAdapter;

    protected AdapterConfig firstAdapter;

    protected AdapterConfig secondAdapter;

    protected AdapterConfig thirdAdapter;

    protected AdapterConfig fourthAdapter;

    protected AdapterConfig fifthAdapter;

    protected AdapterConfig sixthAdapter;

    protected AdapterConfig seventhAdapter;

    /**
     * Views are assigned strictly by parameter position, from rvfirstRecycler to recyclerOne
     * through rvSeventhRecycler to recyclerSeven, and then tvTitle through tvCount to the text
     * fields. A subclass must therefore pass them in exactly this order.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline glLineEnd, Guideline glLineStart, ProgressBar prcsbProgressBar,
                          RecyclerView rvfirstRecycler, RecyclerView rvSecondRecycler, RecyclerView rvThirdRecycler, RecyclerView rvFourthRecycler, RecyclerView rvFifthRecycler, RecyclerView rvsixthRecycler, RecyclerView rvSeventhRecycler,
                           NestedScrollView scrollScroll, SwipeRefreshLayout swrlSwipeRefresh, MaterialTextView tvTitle, MaterialTextView tvSubtitle, MaterialTextView tvSeeAll, MaterialTextView tvEmpty, MaterialTextView tvLoading, MaterialTextView tvError, MaterialTextView tvFooter, MaterialTextView tvStatus, MaterialTextView tvCount, View vwDivider) {
        // ViewDataBinding sizes its observer slots from the local field count passed here.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerOne = rvfirstRecycler;
        this.recyclerTwo = rvSecondRecycler;
        this.recyclerThree = rvThirdRecycler;
        this.recyclerFour = rvFourthRecycler ;
        this.recyclerFive = rvFifthRecycler;
        this.recyclerSix= rvsixthRecycler ;
        this.recyclerSeven= rvSeventhRecycler;
        this.scrollView = scrollScroll;
        this.swipeRefresh = swrlSwipeRefresh;
        this.titleText = tvTitle;
        this.subtitleText = tvSubtitle;
        this.seeAllText = tvSeeAll;
        this.emptyText = tvEmpty;
        this.loadingText = tvLoading;
        this.errorText = tvError;
        this.footerText = tvFooter;
        this.statusText = tvStatus;
        this.countText = tvCount;
    }

    /**
     * Each setter takes an AdapterConfig; which field and which list it fills is left to the
     * subclass.
     */
    public abstract void setPostItem(AdapterConfig adapterConfig);

    public abstract void setCompanyItem(AdapterConfig adapterConfig);

    public abstract void setTopicItem(AdapterConfig adapterConfig);

    public abstract void setDiscountItem(AdapterConfig adapterConfig);

    public abstract void setReviewItem(AdapterConfig adapterConfig);

    public abstract void setTradeItem(AdapterConfig adapterConfig);

    public abstract void setEventItem(AdapterConfig adapterConfig);
}
