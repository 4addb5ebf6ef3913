/*
 * Handles the response to a payment-parameter request for CallCreditsActivity, using the
 * activity's package-private members. It hides progress first on every outcome. On HTTP 200 it
 * reads the encrypted request, access code and merchant id from the body and passes them to
 * startPayment.
 */
package app.vehicle.manage.activity;

import app.vehicle.manage.Pojos.RsaKeyModel;
import app.vehicle.manage.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RsaKeyCallback implements Callback<RsaKeyModel> {
    final CallCreditsActivity activity;
    RsaKeyCallback(CallCreditsActivity callCreditsActivityMain) {
        this.activity = callCreditsActivityMain;
    }
    @Override
    public void onResponse(Call<RsaKeyModel> call, Response<RsaKeyModel> response) {
        activity.hideProgress();
        if(response.code() == 200){
            String merchantRequest = response.body().getEncryptedRequest();
            String accessCode = response.body().getAccessCode();
            String merchantId = response.body().getMerchantId();
            activity.startPayment(merchantRequest,accessCode,merchantId);
        } else {
            // Any other status, like a network failure, re-enables the complete-payment button so
            // it can be tapped again, and shows a toast.
            activity.mCompletePayment.setEnabled(true);
            activity.showToast(activity.getString(R.string.toast_two_poits_req_to_build_polyline));
        }
    }

    @Override
    public void onFailure(Call<RsaKeyModel> call, Throwable t) {
        activity.hideProgress();
        activity.mCompletePayment.setEnabled(true);
        activity.showToast(activity.getString(R.string.toast_two_poits_req_to_build_polyline));
    }
}
