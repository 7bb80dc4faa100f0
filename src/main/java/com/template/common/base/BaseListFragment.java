/*
 * A reusable paged list screen. initView looks up the refresh layout, list and title bar from the
 * layout id, installs the subclass's adapter, and connects pull-to-refresh and load-more to
 * loadData. The page field is the shared state: refresh sets it to 1 and load-more increments it,
 * each before loadData runs, and refreshData reads it to choose between replacing and appending.
 */
package com.template.common.base;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.template.common.adapter.BaseRecyclerAdapter;
import com.template.common.common.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

public abstract class BaseListFragment extends BaseFragment {
    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected CommonTitleBar titleBar;

    protected BaseRecyclerAdapter adapter;

    /********* 分页 *********/
    protected int page = 1;
    protected int pageSize = 20;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        titleBar = view.findViewById(R.id.titleBar);

        // Each findViewById result may be null when an overriding getLayoutId supplies a layout
        // without that id, so every use below is guarded.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

            adapter = initAdapter();
            if (adapter != null) {
                recyclerView.setAdapter(adapter);
                // The qualified this is needed because the listener's own onItemClick would
                // otherwise shadow the fragment's method of the same name.
                adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        BaseListFragment.this.onItemClick(view, position);
                    }
                });
            }
        }
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Resetting to the first page makes the next refreshData call replace the list
                    // instead of appending to it.
                    page = 1;
                    loadData();
                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // The page advances before the request, so loadData already sees the page to
                    // fetch: after the first page loads, page is 1 and load-more asks for page 2.
                    page++;
                    loadData();
                }
            });
        }
    }

    protected abstract BaseRecyclerAdapter initAdapter();

    protected abstract void onItemClick(View view, int position);

    protected abstract void onItemChildClick(View view, int position);

    /**
     * On page 1 it stops the refresh spinner and replaces the adapter contents. On any later page
     * it stops the load-more indicator and appends.
     */
    protected void refreshData(List data) {
        if (page == 1) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
            if (adapter != null) {
                adapter.updateData(data);
            }
        } else {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
            if (adapter != null) {
                adapter.addAll(data);
            }
        }
    }
}
