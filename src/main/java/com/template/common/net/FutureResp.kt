package com.template.common.net

/**
 * The logistics server's envelopes: FutureResp wraps every answer, RespList a list, and
 * RespHelper with RespEntity a paged result or one record.
 */
class FutureResp<T>(val data: T?)

class RespList<T>(val list: T?)

class RespHelper<T>(val result: T?)

class RespEntity<T>(val rows: T?)
