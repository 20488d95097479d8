/*
 * Holds the single text view of a search-page row, looked up once by R.id.text, so the header,
 * text and footer layouts all need that id; toString returns the text currently shown.
 */
package com.veldania.zmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.veldania.zmall.wysjmall.R;

public class SearchHintViewHolder extends RecyclerView.ViewHolder {
    private TextView textView;

    SearchHintViewHolder(View view) {
        super(view);
        this.textView = (TextView) view.findViewById(R.id.text);
    }

    public void bindText(String text) {
        this.textView.setText(text);
    }

    public String toString() {
        return textView.getText().toString();
    }
}
