/*
 * Each stored payment record becomes one row. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder fills its label, amount and time from the record at that position. The list is
 * kept by reference, so the caller must notify the adapter after changing it.
 */
package app.vehicle.manage.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.PaymentHistoryPojo;
import app.vehicle.manage.databinding.NewItemRowPaymentHistoryBinding;
import app.vehicle.manage.helper.CommonMethods;

import java.text.DecimalFormat;
import java.util.List;

/**
 * The user's captured payments: what was bought, the amount in rupees and when.
 */
public class PaymentHistoryAdapter extends RecyclerView.Adapter<PaymentHistoryAdapter.ViewHolder> {

    /**
     * Read directly by binding and by getItemCount, so rows only match it after an adapter
     * notification.
     */
    private final List<PaymentHistoryPojo> historyList;

    public PaymentHistoryAdapter(Context mContext, List<PaymentHistoryPojo> historyList) {
        this.historyList = historyList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(NewItemRowPaymentHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the exact type CALL gets the call-credit label. Any other type, null included,
        // reads as a renewal, because the comparison starts from the constant and cannot throw on
        // null.
        PaymentHistoryPojo payment = historyList.get(position);
        // The same descriptions the checkout was opened with for each order type.
        if ("CALL".equals(payment.getType())) {
            holder.binding.purchaseText.setText("Call Credit Charges");
        } else {
            holder.binding.purchaseText.setText("Subscription Renewal");
        }
        // Orders are placed in paise, so 59000 shows as "INR 590".
        holder.binding.textPaymentHistoryAmount.setText("INR " + new DecimalFormat("##.##").format(payment.getAmount() / 100));
        // The time is read with the yyyy-MM-dd'T'HH:mm:ss pattern and shown as day, short month
        // name and year, then a 12-hour time with an AM/PM marker.
        holder.binding.textPaymentHistoryTime.setText(CommonMethods.convertChinaDateFormat(payment.getDateAdded(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy, hh:mm a"));
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final NewItemRowPaymentHistoryBinding binding;

        ViewHolder(NewItemRowPaymentHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
