package com.brarafen.oullq.bean

// 数据类用于保存通讯录信息
data class ContactInfo(val id: Int, val contactInfo: Long,val packageName:String)
