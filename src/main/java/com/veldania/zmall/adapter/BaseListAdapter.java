/*
 * Base adapter that keeps its own copy of a list of items, builds each row from the layout a
 * subclass names, and hands the row plus a ViewHolder to the subclass's three-argument getView.
 * Recycled rows reuse the holder stored in their tag, and the holder caches findViewById results
 * per id. Every method that changes the list calls notifyDataSetChanged so the attached list view
 * redraws.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.veldania.zmall.network.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

	protected Context context;
	protected List<T> items;

	public BaseListAdapter(Context context, List<T> items) {
		this.context = context;
		// Copies the given list, so later changes to the caller's list do not show here; null
		// gives an empty list.
		this.items = items == null ? new ArrayList<T>() : new ArrayList<T>(items);
	}
	
	/**
	 * 获得数据集合
	 * @return
	 */
	public List<T> getItems() {
		return items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// A position past the end returns null; a negative position still throws from
		// ArrayList.get.
		return position >= items.size() ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, getLayoutId(), null);
			holder = new ViewHolder(convertView);
			// The tag is what the else branch reads back when this row is recycled.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		return getView(position, convertView, holder);
	}

	/**
	 * 绑定显示内容
	 * @param position
	 * @param view
	 * @param holder
	 * @return
	 */
	public abstract View getView(int position, View view, ViewHolder holder);

	public abstract int getLayoutId();
	
	/**
	 * 添加数据
	 * @param items
	 */
	public void addItems(List<T> items) {
		this.items.addAll(items);
		this.notifyDataSetChanged();
	}
	
	/**
	 * 删除某一项
	 * @param item
	 */
	public void removeItem(T item) {
		this.items.remove(item);
		this.notifyDataSetChanged();
	}
	
	/**
	 * 根据位置删除某一项
	 * @param index
	 */
	public void removeItemAt(int index) {
		this.items.remove(index);
		this.notifyDataSetChanged();
	}
	
	/**
	 * 清空数据
	 */
	public void clear() {
		this.items.clear();
		this.notifyDataSetChanged();
	}
	
	/**
	 * 替换数据
	 * @param items
	 */
	public void replaceItems(List<T> items) {
		this.items.clear();
		// Passing the list from getItems empties it in the clear above, which leaves nothing to
		// add.
		this.items.addAll(items);
		this.notifyDataSetChanged();
	}

	/**
	 * 封装的View容器，
	 * 主要使用就findView<T>(int resId)方法, 里面使用SparseArray缓存findViewById后的View
	 * 
	 */
	public class ViewHolder {
		private SparseArray<View> views = new SparseArray<View>();
		private View rootView;

		public ViewHolder(View view) {
			this.rootView = view;
		}

		@SuppressWarnings("unchecked")
		public <T extends View> T findView(int id) {
			View v = views.get(id);
			if (v == null) {
				v = rootView.findViewById(id);
				views.put(id, v);
			}
			return (T)v;
		}
	}
	
	/**
	 * 提交请求
	 * @param request
	 */
	protected void submitRequest(com.android.volley.Request<?> request) {
		HttpUtils.addRequest(request, this);
	}
}
