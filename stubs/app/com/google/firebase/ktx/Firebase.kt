/*
 * Stand-in for firebase-common-ktx's Firebase object, the receiver of the Firebase KTX extension
 * properties (here only dynamicLinks); firebase-common-ktx is not served here.
 */
package com.google.firebase.ktx

object Firebase
