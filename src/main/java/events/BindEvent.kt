package events

/** What CallbackLambda kind 14 receives when its service connection is to be released; it reads nothing of it. */
class BindEvent
