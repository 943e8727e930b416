/*
 * Declares a Fragment subclass that adds and overrides nothing, so it behaves exactly like
 * Fragment.
 */
package com.daldazo.cat.garteno

import androidx.fragment.app.Fragment

class CatGarteNoFragment : Fragment()
