/*
 * Shows PDF resources from three lists (titles, authors, sizes) that are read at the same index
 * for each row. Each row's button depends on whether a PDF named after its title already exists in
 * the app's resources folder on external storage: Open if it exists, Download if not. Open starts
 * a PDF viewer through a FileProvider content URI. Download hands the row position to
 * Resources.downloadPDF. Button visibility is decided only at bind time, so a row switches from
 * Download to Open only when it is bound again.
 */
package com.Elretra.chive.adapters;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Elretra.chive.Constants;
import com.Elretra.chive.Helper;
import com.Elretra.chive.R;
import com.Elretra.chive.fragments.Resources;

import java.io.File;
import java.util.List;

public class Resources_RV_Adapter extends RecyclerView.Adapter<Resources_RV_Adapter.Resources_ViewHolder> {

    /**
     * getItemCount uses the size of titles, so authors and sizes need at least as many entries as
     * titles.
     */
    private List<String>titles;
    private List<String>authors;
    private List<String>sizes;
    private Resources resources;

    /**
     * Create a new instance of resources recycler view adapter..
     * @param titles list containing all the titles of the resources
     */
    public Resources_RV_Adapter(Resources resources, List<String> titles, List<String> authors, List<String> sizes)
    {
        this.resources = resources;
        this.titles = titles;
        this.authors = authors;
        this.sizes = sizes;
    }

    @NonNull
    @Override
    public Resources_RV_Adapter.Resources_ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new Resources_ViewHolder(LayoutInflater.from(resources.getContext())
                .inflate(R.layout.resources_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Resources_RV_Adapter.Resources_ViewHolder viewHolder, int i) {
        i = viewHolder.getAdapterPosition();
        viewHolder.title.setText(titles.get(i));
        // An empty author hides the view. The else branch sets VISIBLE again because a recycled
        // holder may still be hidden from an earlier row.
        if (authors.get(i).equals("")) {
            viewHolder.author.setVisibility(View.GONE);
        } else {
            viewHolder.author.setVisibility(View.VISIBLE);
            viewHolder.author.setText(authors.get(i));
        }
        // The size string is shown exactly as supplied.
        viewHolder.size.setText(sizes.get(i));
        // for opening the pdf..
        final File file =
                new File(Environment.getExternalStorageDirectory() + File.separator + Constants.folderMain + File.separator + Constants.folderRes + File.separator + titles.get(viewHolder.getAdapterPosition()) + ".pdf");
        // The path is external storage / folderMain / folderRes / title + ".pdf", so a title "X"
        // maps to ".../X.pdf". Both visibilities are set in each branch because holders are
        // recycled.
        if (file.exists()) {
            viewHolder.download.setVisibility(View.GONE);
            viewHolder.open.setVisibility(View.VISIBLE);
        } else {
            viewHolder.download.setVisibility(View.VISIBLE);
            viewHolder.open.setVisibility(View.GONE);
        }
        viewHolder.open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Wrapping the file in a content URI with a read grant lets the viewer app
                    // read it. Any failure, such as no app that can handle PDFs, is caught and
                    // reported with a toast instead of crashing.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The authority string must match the FileProvider declared in the manifest,
                    // or getUriForFile throws.
                    Uri contentUri = FileProvider.getUriForFile(resources.getContext(),
                            "com.Elretra.chive.provider", file);
                    intent.setDataAndType(contentUri, "application/pdf");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    resources.getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Helper.showToast(resources.getContext(), "Failed to open the pdf file.");
                }
            }
        });
        // download button
        viewHolder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // download the pdf
                if (file.exists()) {
                    // The file's existence is checked again at click time, since it may have been
                    // created after this row was bound.
                    Helper.showToast(resources.getContext(),
                            "You have already downloaded this PDF file..");
                } else {
                    // Passes the position current at click time.
                    resources.downloadPDF(viewHolder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    class Resources_ViewHolder extends RecyclerView.ViewHolder {
        TextView title, author;
        TextView size;
        ImageView download;
        TextView open;
        Resources_ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.pdf_title);
            author = itemView.findViewById(R.id.pdf_author);
            size = itemView.findViewById(R.id.pdf_size);
            download = itemView.findViewById(R.id.pdf_download);
            open = itemView.findViewById(R.id.pdf_open);
        }
    }
}
