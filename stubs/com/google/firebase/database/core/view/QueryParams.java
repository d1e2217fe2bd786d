// Stand-in for firebase-database QueryParams: the default (unfiltered) query.
package com.google.firebase.database.core.view;

public final class QueryParams {
}
