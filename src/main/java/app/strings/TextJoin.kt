package app.strings

typealias TextJoin = strings.HashHelper
