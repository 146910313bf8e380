/*
 * Adapts a list of HelpItem objects to rows of a layout chosen by the caller, writing each item's
 * title and summary into the standard text views android.R.id.text1 and text2.
 */
package jp.co.telrerel.childcarediaryCore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import jp.co.telrerel.childcarediaryCore.util.HelpItem;

/**
 * ヘルプ項目の行（タイトルと説明）を作るアダプタ。
 */
public class HelpListAdapter extends ArrayAdapter<HelpItem> {

	/**
	 * The given layout must contain views with the ids text1 and text2.
	 */
	private final int resource;
	private final LayoutInflater inflater;

	public HelpListAdapter(Context context, int resource, List<HelpItem> items) {
		super(context, resource, items);
		this.resource = resource;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are inflated with parent for layout params but not attached, and recycled rows are
		// refilled in full.
		View view = convertView != null ? convertView : inflater.inflate(resource, parent, false);
		HelpItem item = getItem(position);
		((TextView) view.findViewById(android.R.id.text1)).setText(item.getTitle());
		((TextView) view.findViewById(android.R.id.text2)).setText(item.getSummary());
		return view;
	}
}
