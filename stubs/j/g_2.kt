// Stand-in for j.g_2, an R8-renamed ActivityResultContracts contract (hands on to the real TakePicture contract).
package j

import androidx.activity.result.contract.ActivityResultContracts

class g_2 : ActivityResultContracts.TakePicture()
