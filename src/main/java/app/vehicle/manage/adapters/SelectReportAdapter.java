/*
 * Report type names are listed in the shared search-row layout. A click sends that row's name
 * through the delegate's onResult, so the caller receives the plain string and no position.
 */
package app.vehicle.manage.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.databinding.NewItemRowSearchBinding;
import app.vehicle.manage.interfaces.GetAddressReverseDelegate;

import java.util.List;

/**
 * The report types of the report-type picker. Tapping one hands its name to the delegate.
 */
public class SelectReportAdapter extends RecyclerView.Adapter<SelectReportAdapter.ViewHolder> {

    /**
     * The caller's list by reference; positions here index into it directly.
     */
    private final List<String> reportTypeList;
    /**
     * Only its onResult method is called here, once per row click, with the report type text.
     */
    private final GetAddressReverseDelegate delegate;

    public SelectReportAdapter(Context context, List<String> reportTypeList, GetAddressReverseDelegate delegate) {
        this.reportTypeList = reportTypeList;
        this.delegate = delegate;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(NewItemRowSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final String reportType = reportTypeList.get(position);
        holder.binding.textSearchItemName.setText(reportType);
        // Set on every bind, so a recycled row reports the type it now shows.
        holder.binding.layoutSearchItem.setOnClickListener(view -> delegate.onResult(reportType));
    }

    @Override
    public int getItemCount() {
        return reportTypeList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final NewItemRowSearchBinding binding;

        ViewHolder(NewItemRowSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
