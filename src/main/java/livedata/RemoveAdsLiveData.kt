package livedata

import androidx.lifecycle.MutableLiveData
import billing.PurchaseStore

class RemoveAdsLiveData : MutableLiveData<Boolean>(
    PurchaseStore.loadPurchaseData().purchaseList.contains("flashlight.flashlightapp.ledlight.torch.removeads")
)
