package com.template.common.net

// The answers of ApiService's endpoints. Nothing in this program reads them.

class AppConfig

class SinaResp<T>

class FeedWarp

class SinaDetailResp

class News

class SportsNewsResp<T>

class TaoBaoResp

class TaoBaoGaoYongResp

class BaseResp<T>
