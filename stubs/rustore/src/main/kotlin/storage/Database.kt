// A plain stand-in for the RuStore metrics SDK's reporter type, which no registry serves:
// database.DatabaseHolder holds one, and no member of it is called.
package storage

interface Database
