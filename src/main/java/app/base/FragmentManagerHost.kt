package app.base

import androidx.fragment.app.Fragment

abstract class FragmentManagerHost : Fragment()
