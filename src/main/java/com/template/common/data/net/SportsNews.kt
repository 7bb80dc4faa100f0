/*
 * A plain class with no members and no Parcelable support.
 */
package com.template.common.data.net

class SportsNews
