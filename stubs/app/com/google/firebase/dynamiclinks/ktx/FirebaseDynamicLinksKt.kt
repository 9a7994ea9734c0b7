/*
 * Stand-in for firebase-dynamic-links-ktx's Firebase.dynamicLinks (see FirebaseDynamicLinks), which
 * is not served here and needs Google's servers.
 */
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks()
