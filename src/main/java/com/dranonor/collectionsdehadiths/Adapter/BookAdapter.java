/*
 * Binds a list of Book objects to item_book rows, each showing the French title, a row number and
 * a circular progress value taken from the book's avancement. The row number starts at one or zero
 * depending on depart_zero, set in the constructor or through setDepart_zero. getCount returns 0
 * for a null list, so no row is requested in that case.
 */
package com.dranonor.collectionsdehadiths.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.dranonor.collectionsdehadiths.R;
import com.dranonor.collectionsdehadiths.model.Book;

import java.util.List;

public class BookAdapter extends BaseAdapter {

    private boolean depart_zero = true;

    private Context mContext;
    private List<Book> mDataSource;

    private LayoutInflater mInflater;

    public BookAdapter(Context mContext, List<Book> mDataSource, boolean depart_zero) {
        this.mContext = mContext;
        this.mDataSource = mDataSource;
        this.mInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.depart_zero = depart_zero;
    }

    /**
     * Only rows drawn after this call use the new numbering; rows already bound keep their old
     * number until they are drawn again.
     */
    public void setDepart_zero(boolean depart_zero) {
        this.depart_zero = depart_zero;
    }

    @Override
    public int getCount() {
        return mDataSource != null ? this.mDataSource.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mDataSource != null ? mDataSource.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Book book_item = this.mDataSource.get(position);

        if (convertView == null) {
            // A recycled row is reused as is, so every view below must be set on each call or it
            // would keep the previous book's values.
            convertView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_book, null);
        }

        // Get the views
        TextView textTitle = convertView.findViewById(R.id.tv_libelle_titre);
        CircularProgressIndicator progressBar = convertView.findViewById(R.id.circular_progress);
        TextView tv_chapterNumber = convertView.findViewById(R.id.tv_chapterNumber);

        // Set the data
        textTitle.setText(book_item.getTitle_fr() +"                     ");

        // With depart_zero true, position 0 shows "1"; with false it shows "0".
        if (depart_zero){
            tv_chapterNumber.setText( (position+1)+"");
        }
        else {
            tv_chapterNumber.setText( position+"");
        }

        // The maximum is fixed at 100, so avancement is read as a percentage.
        progressBar.setProgress(book_item.getAvancement(),100);

        return convertView;
    }

}
